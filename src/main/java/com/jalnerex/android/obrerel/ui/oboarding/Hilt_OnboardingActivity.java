/*
 * Base for OnboardingActivity: it uses layout activity_onboarding, adds an ActivityCallback as a
 * context-available listener, and its injectMembers calls proceed on the component cast to
 * ContinueListener.
 */
package com.jalnerex.android.obrerel.ui.oboarding;

import ui.callbacks.ActivityCallback;
import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import app.onboarding.ContinueListener;

public abstract class Hilt_OnboardingActivity extends BaseActivity {
  public boolean injected12 = false;

  public Hilt_OnboardingActivity() {
    super(R.layout.activity_onboarding);

    addOnContextAvailableListener(new ActivityCallback(this));
  }

  @Override
  public final void injectMembers() {
    // The flag is checked and set without locking, so the run-once guarantee holds only for calls
    // made from a single thread.
    if (injected12 == false) {
      injected12 = true;
      ContinueListener continueListener = ((ContinueListener) generatedComponent());
      OnboardingActivity activity = (OnboardingActivity) this;
      continueListener.proceed();
    }
  }
}
