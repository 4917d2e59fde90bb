package com.jalnerex.android.obrerel.ui.splash;

import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import splash.SplashActivityModule;
import splash.SplashComponent;

/**
 * Base for SplashActivity; the constructor casts this to SplashActivity, so only that subclass may
 * extend it.
 */
public abstract class Hilt_SplashActivity extends BaseActivity {
  public boolean injected19 = false;

  public Hilt_SplashActivity() {
    super(R.layout.activity_splash);

    x(new SplashActivityModule((SplashActivity) this));
  }

  @Override
  public final void injectMembers() {
    // The flag makes injection run once; later calls do nothing.
    if (injected19 == false) {
      injected19 = true;
      SplashComponent component = ((SplashComponent) c());
      SplashActivity activity = (SplashActivity) this;
      component.injectSplashActivity();
    }
  }
}
