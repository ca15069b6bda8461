/*
 * Opens a map-type picker dialog from the map screen. It inflates four option images and marks the
 * one matching the activity's current defaultText code with a selector image. It then creates and
 * shows the dialog and stores it on the activity. Each image is wired to a listener that sets the
 * map type, records its code and dismisses that stored dialog. Finally, the dialog window is
 * widened to 80 percent of the screen width.
 */
package app.sysato;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.belvaro.satellitedishsettinng.SatelliteSetting.SatelliteMap;
import com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder.R;

public final class MapTypeDialogClickListener implements View.OnClickListener {
    public final SatelliteMap activity;

    public MapTypeDialogClickListener(SatelliteMap aActivity) {
        this.activity = aActivity;
    }

    @Override
    public final void onClick(View v) {
        SatelliteMap activity = this.activity;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogCardStyle);
        View view = activity.getLayoutInflater().inflate(R.layout.select_map_types, null);
        alertDialog.setView(view);
        ImageView normalImg = view.findViewById(R.id.normalID);
        ImageView satelliteImg = view.findViewById(R.id.satelliteID);
        ImageView hybridImg = view.findViewById(R.id.hybridID);
        ImageView terrainImg = view.findViewById(R.id.terrainID);
        // defaultText must not be null, because its hashCode is taken below.
        String stringValue = activity.defaultText;
        int stringIndex = -1;
        // The hashCode switch, with an equals check in each case, maps the strings "0" to "4" to
        // the integers 0 to 4. Any other string leaves -1, and then no option image is changed
        // from the layout's own.
        switch (stringValue.hashCode()) {
            case 49:
                if (stringValue.equals("1")) {
                    stringIndex = 1;
                }
                break;
            case 50:
                if (stringValue.equals("2")) {
                    stringIndex = 2;
                }
                break;
            case 51:
                if (stringValue.equals("3")) {
                    stringIndex = 3;
                }
                break;
            case 52:
                if (stringValue.equals("4")) {
                    stringIndex = 4;
                }
                break;
            case 48:
                if (stringValue.equals("0")) {
                    stringIndex = 0;
                    break;
                }
                break;
            default:
                break;
        }
        // Mark the currently selected map type
        if (stringIndex == 0) {
            normalImg.setImageResource(R.drawable.normal);
            satelliteImg.setImageResource(R.drawable.selectormap);
            hybridImg.setImageResource(R.drawable.hybird);
            terrainImg.setImageResource(R.drawable.terrain);
        } else if (stringIndex == 1) {
            normalImg.setImageResource(R.drawable.selectormap);
            satelliteImg.setImageResource(R.drawable.satellite);
            hybridImg.setImageResource(R.drawable.hybird);
            terrainImg.setImageResource(R.drawable.terrain);
        } else if (stringIndex == 2) {
            normalImg.setImageResource(R.drawable.normal);
            satelliteImg.setImageResource(R.drawable.selectormap);
            hybridImg.setImageResource(R.drawable.hybird);
            terrainImg.setImageResource(R.drawable.terrain);
        } else if (stringIndex == 3) {
            normalImg.setImageResource(R.drawable.normal);
            satelliteImg.setImageResource(R.drawable.satellite);
            hybridImg.setImageResource(R.drawable.selectormap);
            terrainImg.setImageResource(R.drawable.terrain);
        } else if (stringIndex == 4) {
            normalImg.setImageResource(R.drawable.normal);
            satelliteImg.setImageResource(R.drawable.satellite);
            hybridImg.setImageResource(R.drawable.hybird);
            terrainImg.setImageResource(R.drawable.selectormap);
        }
        // Stored on the activity because the option listeners dismiss the dialog through that
        // field after a choice is made.
        activity.alertDialog = alertDialog.create();
        activity.alertDialog.show();
        normalImg.setOnClickListener(new MapTypeOneClickListener(activity));
        satelliteImg.setOnClickListener(new MapTypeTwoClickListener(activity));
        hybridImg.setOnClickListener(new MapTypeThreeClickListener(activity));
        terrainImg.setOnClickListener(new MapTypeFourClickListener(activity));
        // Dialog takes 80% of the screen width
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // For example, a screen 1080 pixels wide gives 864 pixels; the float product is truncated
        // to an int.
        int width = (int) ((float) metrics.widthPixels * 0.8f);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying the current attributes keeps everything except the width as the dialog already
        // has it. This runs after show() so that the new width applies to the window as shown.
        params.copyFrom(activity.alertDialog.getWindow().getAttributes());
        params.width = width;
        activity.alertDialog.getWindow().setAttributes(params);
    }
}
