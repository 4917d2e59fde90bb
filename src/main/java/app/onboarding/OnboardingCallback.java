/*
 * Callback that injects the onboarding activity's members when told it is ready.
 */
package app.onboarding;

import callbacks.ActivityCallback;

import com.jalnerex.android.obrerel.ui.oboarding.Hilt_OnboardingActivity;
import com.jalnerex.android.obrerel.ui.oboarding.OnboardingActivity;

public final class OnboardingCallback implements ActivityCallback {
    /**
     * Stored as Hilt_OnboardingActivity, the type on which injectMembers is called.
     */
    public final Hilt_OnboardingActivity activity;

    public OnboardingCallback(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override
    public void onReady() {
        this.activity.injectMembers();
    }
}
