/*
 * Base for AllowFullAccessActivity: it uses layout activity_container, adds an ActivityCallback as
 * a context-available listener, and its injectMembers calls release on the component cast to
 * Releasable.
 */
package com.jalnerex.android.obrerel.ui.oboarding;

import ui.callbacks.ActivityCallback;
import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import app.onboarding.Releasable;

public abstract class Hilt_AllowFullAccessActivity extends BaseActivity {
  public boolean injected11 = false;

  public Hilt_AllowFullAccessActivity() {
    super(R.layout.activity_container);

    addOnContextAvailableListener(new ActivityCallback(this));
  }

  @Override
  public final void injectMembers() {
    // Because the flag turns true before release is called, release runs at most once per
    // instance, and a call that throws is not retried.
    if (injected11 == false) {
      injected11 = true;
      Releasable releasable = ((Releasable) generatedComponent());
      AllowFullAccessActivity activity = (AllowFullAccessActivity) this;
      releasable.release();
    }
  }
}
