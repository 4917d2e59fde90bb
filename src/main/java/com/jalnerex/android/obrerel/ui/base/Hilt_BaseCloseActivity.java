/*
 * Injects members once by casting the component to ActionCallback. It passes 0 to BaseActivity's
 * constructor, where the other activities pass a layout resource.
 */
package com.jalnerex.android.obrerel.ui.base;

import common.ActionCallback;

public abstract class Hilt_BaseCloseActivity extends BaseActivity {
  public boolean injected = false;

  @Override
  public final void injectMembers() {
    if (!injected) {
      injected = true;
      ActionCallback injector = ((ActionCallback) generatedComponent());
      BaseCloseActivity activity = (BaseCloseActivity) this;
      injector.injectBaseCloseActivity();
    }
  }

  protected Hilt_BaseCloseActivity() {
    super(0);
  }
}
