package ui.callbacks;

import com.jalnerex.android.obrerel.ui.base.Hilt_BaseActivity;

import listeners.ActionListener;

/**
 * Runs member injection on the activity when the action fires.
 */
public final class ActivityCallback implements ActionListener {
    public final Hilt_BaseActivity activity;

    public ActivityCallback(Hilt_BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        this.activity.injectMembers();
    }
}
