/*
 * Sets activity_auth as the layout through BaseActivity and registers an ActivityCallback for when
 * a context is available. It injects members once by casting the component to AuthEventListener.
 */
package com.jalnerex.android.obrerel.ui.auth;

import ui.callbacks.ActivityCallback;
import app.auth.callbacks.AuthEventListener;

import com.jalnerex.android.obrerel.ui.base.BaseActivity;

public abstract class Hilt_AuthActivity extends BaseActivity {
  public Hilt_AuthActivity() {
    super(com.jalnerex.android.obrerel.R.layout.activity_auth);
    addOnContextAvailableListener(new ActivityCallback(this));
  }

  public boolean injected = false;

  @Override
  public final void injectMembers() {
    // Once injected is set, later calls do nothing.
    if (!injected) {
      injected = true;
      AuthEventListener injector = ((AuthEventListener) generatedComponent());
      AuthActivity activity = (AuthActivity) this;
      injector.injectAuthActivity();
    }
  }
}
