package ui.callbacks;

import com.jalnerex.android.obrerel.ui.base.Hilt_BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs member injection on the activity once its context is available.
 */
public final class ActivityCallback implements OnContextAvailableListener {
    public final Hilt_BaseActivity activity;

    public ActivityCallback(Hilt_BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectMembers();
    }
}
