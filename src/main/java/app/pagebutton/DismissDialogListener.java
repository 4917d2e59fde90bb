/*
 * Click listener that dismisses the dialog on any button and ignores which button was pressed.
 */
package app.pagebutton;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
