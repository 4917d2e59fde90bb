/*
 * Base for PaywallActivity: it uses layout activity_paywall, adds an ActivityCallback as a
 * context-available listener, and its injectMembers calls injectPaywall on the component cast to
 * PaywallEntryPoint.
 */
package com.jalnerex.android.obrerel.ui.paywall;

import ui.callbacks.ActivityCallback;
import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import app.paywall.PaywallEntryPoint;

public abstract class Hilt_PaywallActivity extends BaseActivity {
  public boolean injected17 = false;

  public Hilt_PaywallActivity() {
    super(R.layout.activity_paywall);

    addOnContextAvailableListener(new ActivityCallback(this));
  }

  @Override
  public final void injectMembers() {
    // Because the flag is set before the call, injectPaywall runs at most once per instance, even
    // if it throws.
    if (injected17 == false) {
      injected17 = true;
      PaywallEntryPoint entryPoint = ((PaywallEntryPoint) generatedComponent());
      PaywallActivity activity = (PaywallActivity) this;
      entryPoint.injectPaywall();
    }
  }
}
