/*
 * Base for SplashActivity: it uses layout activity_splash, adds an ActivityCallback as a
 * context-available listener, and its injectMembers calls injectSplashActivity on the component
 * cast to SplashComponent.
 */
package com.jalnerex.android.obrerel.ui.splash;

import ui.callbacks.ActivityCallback;
import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import splash.SplashComponent;

public abstract class Hilt_SplashActivity extends BaseActivity {
  public boolean injected19 = false;

  public Hilt_SplashActivity() {
    super(R.layout.activity_splash);

    addOnContextAvailableListener(new ActivityCallback(this));
  }

  @Override
  public final void injectMembers() {
    // Setting the flag before the call keeps injectSplashActivity to at most one run per instance,
    // even when it throws.
    if (injected19 == false) {
      injected19 = true;
      SplashComponent component = ((SplashComponent) generatedComponent());
      SplashActivity activity = (SplashActivity) this;
      component.injectSplashActivity();
    }
  }
}
