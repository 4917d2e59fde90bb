/*
 * Sets activity_manage_subscription as the layout through BaseActivity and registers an
 * ActivityCallback for when a context is available. It injects members once through the component
 * cast to ManageSubscriptionInjector.
 */
package com.jalnerex.android.obrerel.ui.account.manage;

import ui.callbacks.ActivityCallback;
import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import subscription.ManageSubscriptionInjector;

public abstract class Hilt_ManageSubscriptionActivity extends BaseActivity {
  public Hilt_ManageSubscriptionActivity() {
    super(com.jalnerex.android.obrerel.R.layout.activity_manage_subscription);
    addOnContextAvailableListener(new ActivityCallback(this));
  }

  public boolean injected = false;

  @Override
  public final void injectMembers() {
    // Setting injected before the cast means a repeat call returns without touching the component
    // again.
    if (!injected) {
      injected = true;
      ManageSubscriptionInjector injector = ((ManageSubscriptionInjector) generatedComponent());
      ManageSubscriptionActivity activity = (ManageSubscriptionActivity) this;
      injector.injectManageSubscriptionActivity();
    }
  }
}
