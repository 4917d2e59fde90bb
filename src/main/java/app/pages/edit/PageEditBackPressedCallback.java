/*
 * Decides what back does on the page edit screen. Unsaved changes open an exit dialog; otherwise
 * back pops a fragment entry or closes the activity.
 */
package app.pages.edit;

import app.arch.flow.ActivityExKt;

import app.blocks.ExitDialogFragment;

import androidx.activity.OnBackPressedCallback;

import com.jalnerex.android.obrerel.ui.pages.edit.PageEditActivity;

public final class PageEditBackPressedCallback extends OnBackPressedCallback {
    public final PageEditActivity activity;

    public PageEditBackPressedCallback(PageEditActivity pageEditActivity) {
        // Enabled from the start, so it takes back presses as soon as it is registered.
        super(true);
        this.activity = pageEditActivity;
    }

    @Override
    public final void handleOnBackPressed() {

        if (this.activity.hasUnsavedChanges) {
            ExitDialogFragment exitDialogFragment = new ExitDialogFragment();
            exitDialogFragment.show(this.activity.getSupportFragmentManager(), ExitDialogFragment.class.getName());
        } else {
            if (this.activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                this.activity.getSupportFragmentManager().popBackStack();
            } else {
                // Example: with no back stack entries and isEditing true, finishWithResult runs
                // first and finish follows; with isEditing false only finish runs.
                if (this.activity.isEditing) {
                    ActivityExKt.finishWithResult(this.activity);
                }
                this.activity.finish();
            }
        }
    }
}
