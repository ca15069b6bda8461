/*
 * Calibration dialog with set, reset and cancel buttons. Cancel dismisses the dialog directly. Set
 * forwards the click to setListener, and reset forwards it to resetListener. Callers assign both
 * listeners after construction; the listeners in this package dismiss the dialog themselves once
 * they have updated the tare.
 */
package app.level.listeners;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

public class CalibrateDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Both start null and are public so the owning screen can assign them; while setListener is
     * null, the set button does nothing.
     */
    public View.OnClickListener resetListener = null;
    public View.OnClickListener setListener = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cali_dialog, container, false);

        // getDialog can be null when the fragment is embedded as a plain view rather than shown as
        // a dialog; the window styling is skipped in that case.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Removes the dialog title (which would appear above the background).
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // This fragment is the single listener for all three buttons; onClick tells them apart by
        // view id.
        View setButton = view.findViewById(R.id.set);
        setButton.setOnClickListener(this);
        View resetButton = view.findViewById(R.id.reset);
        resetButton.setOnClickListener(this);
        View cancelButton = view.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // The clicked button view is passed on unchanged to whichever listener is called.
        int id = v.getId();
        if (id == R.id.cancel) {
            this.dismiss();
        } else if (id == R.id.set) {
            if (setListener != null) {
                setListener.onClick(v);
            }
        } else if (id == R.id.reset) {
            if (setListener != null) {
                resetListener.onClick(v);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
