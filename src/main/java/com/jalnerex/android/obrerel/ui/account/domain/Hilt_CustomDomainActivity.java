/*
 * Sets activity_container as the layout through BaseActivity and registers an ActivityCallback for
 * when a context is available. It injects members once through the component cast to
 * CustomDomainInjector.
 */
package com.jalnerex.android.obrerel.ui.account.domain;

import ui.callbacks.ActivityCallback;
import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import customdomain.CustomDomainInjector;

public abstract class Hilt_CustomDomainActivity extends BaseActivity {
  public Hilt_CustomDomainActivity() {
    super(com.jalnerex.android.obrerel.R.layout.activity_container);
    addOnContextAvailableListener(new ActivityCallback(this));
  }

  public boolean injected = false;

  @Override
  public final void injectMembers() {
    // Setting injected before the cast means a repeat call returns without touching the component.
    if (!injected) {
      injected = true;
      CustomDomainInjector injector = ((CustomDomainInjector) generatedComponent());
      CustomDomainActivity activity = (CustomDomainActivity) this;
      injector.injectCustomDomainActivity();
    }
  }
}
