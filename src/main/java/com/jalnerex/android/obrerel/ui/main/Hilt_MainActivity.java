/*
 * Base for MainActivity: it uses layout activity_main, adds an ActivityCallback as a
 * context-available listener, and its injectMembers calls injectMainActivity on the component cast
 * to MainComponent.
 */
package com.jalnerex.android.obrerel.ui.main;

import ui.callbacks.ActivityCallback;
import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import mainscreen.MainComponent;

public abstract class Hilt_MainActivity extends BaseActivity {
  public boolean injected10 = false;

  public Hilt_MainActivity() {
    super(R.layout.activity_main);

    addOnContextAvailableListener(new ActivityCallback(this));
  }

  @Override
  public final void injectMembers() {
    // Casting this to MainActivity throws ClassCastException unless the instance is a
    // MainActivity; the flag keeps later calls from repeating the work.
    if (injected10 == false) {
      injected10 = true;
      MainComponent component = ((MainComponent) generatedComponent());
      MainActivity activity = (MainActivity) this;
      component.injectMainActivity();
    }
  }
}
