/*
 * Sets activity_apperance as the layout through BaseActivity and registers an ActivityCallback for
 * when a context is available. It injects members once by casting the component to Refreshable.
 */
package com.jalnerex.android.obrerel.ui.account.appearance;

import ui.callbacks.ActivityCallback;
import appearance.Refreshable;

import com.jalnerex.android.obrerel.ui.base.BaseActivity;

public abstract class Hilt_ApperanceActivity extends BaseActivity {
  public Hilt_ApperanceActivity() {
    super(com.jalnerex.android.obrerel.R.layout.activity_apperance);
    addOnContextAvailableListener(new ActivityCallback(this));
  }

  public boolean injected = false;

  @Override
  public final void injectMembers() {
    // Once injected is set, later calls do nothing.
    if (!injected) {
      injected = true;
      Refreshable injector = ((Refreshable) generatedComponent());
      ApperanceActivity activity = (ApperanceActivity) this;
      injector.injectApperanceActivity();
    }
  }
}
