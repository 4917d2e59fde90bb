/*
 * Base for TrialExpiredActivity: it uses layout activity_trial_expired, adds an ActivityCallback
 * as a context-available listener, and its injectMembers calls onPaywallClosed on the component
 * cast to PaywallCloseListener.
 */
package com.jalnerex.android.obrerel.ui.paywall;

import ui.callbacks.ActivityCallback;
import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import app.paywall.PaywallCloseListener;

public abstract class Hilt_TrialExpiredActivity extends BaseActivity {
  public boolean injected18 = false;

  public Hilt_TrialExpiredActivity() {
    super(R.layout.activity_trial_expired);

    addOnContextAvailableListener(new ActivityCallback(this));
  }

  @Override
  public final void injectMembers() {
    // Only the first call reaches onPaywallClosed; the flag is already true if that call throws,
    // so it is not repeated.
    if (injected18 == false) {
      injected18 = true;
      PaywallCloseListener listener = ((PaywallCloseListener) generatedComponent());
      TrialExpiredActivity activity = (TrialExpiredActivity) this;
      listener.onPaywallClosed();
    }
  }
}
