/*
 * Click handler bound to one dialog at construction; cancelling, unlike dismissing, also fires the
 * dialog's cancel listener.
 */
package app.main;

import android.app.AlertDialog;
import android.view.View;

/**
 * Cancels the given dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        dialog.cancel();
    }
}
