/*
 * Callback that injects the full-access activity's members once it is told the activity is ready.
 */
package app.onboarding;

import callbacks.ActivityCallback;

import com.jalnerex.android.obrerel.ui.oboarding.AllowFullAccessActivity;
import com.jalnerex.android.obrerel.ui.oboarding.Hilt_AllowFullAccessActivity;

public final class AllowFullAccessCallback implements ActivityCallback {
    /**
     * Stored as Hilt_AllowFullAccessActivity, the type on which injectMembers is called; the
     * AllowFullAccessActivity passed in must be assignable to it.
     */
    public final Hilt_AllowFullAccessActivity activity;

    public AllowFullAccessCallback(AllowFullAccessActivity allowFullAccessActivity) {
        this.activity = allowFullAccessActivity;
    }

    @Override
    public void onReady() {
        this.activity.injectMembers();
    }
}
