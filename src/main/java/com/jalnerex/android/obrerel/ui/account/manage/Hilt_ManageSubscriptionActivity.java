package com.jalnerex.android.obrerel.ui.account.manage;

import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import subscription.ManageSubscriptionInjector;
import subscription.SubscriptionContextListener;

public abstract class Hilt_ManageSubscriptionActivity extends BaseActivity {
  public Hilt_ManageSubscriptionActivity() {
    super(com.jalnerex.android.obrerel.R.layout.activity_manage_subscription);
    // Added in the constructor so the listener sees the first lifecycle events of this activity.
    x(new SubscriptionContextListener((ManageSubscriptionActivity) this));
  }

  public boolean injected = false;

  @Override
  public final void injectMembers() {
    // The flag is set before calling the injector, so a second call returns early even if the
    // first one threw.
    if (!injected) {
      injected = true;
      ManageSubscriptionInjector injector = ((ManageSubscriptionInjector) c());
      ManageSubscriptionActivity activity = (ManageSubscriptionActivity) this;
      injector.injectManageSubscriptionActivity();
    }
  }
}
