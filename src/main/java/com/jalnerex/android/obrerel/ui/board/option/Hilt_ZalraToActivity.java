/*
 * Sets activity_board_option as the layout through BaseActivity and registers an ActivityCallback
 * for when a context is available. It injects members once through the component cast to
 * ZalraToInjector.
 */
package com.jalnerex.android.obrerel.ui.board.option;

import ui.callbacks.ActivityCallback;
import app.zalrato.ZalraToInjector;

import com.jalnerex.android.obrerel.ui.base.BaseActivity;

public abstract class Hilt_ZalraToActivity extends BaseActivity {
  public Hilt_ZalraToActivity() {
    super(com.jalnerex.android.obrerel.R.layout.activity_board_option);
    addOnContextAvailableListener(new ActivityCallback(this));
  }

  public boolean injected = false;

  @Override
  public final void injectMembers() {
    // Once injected is set, later calls do nothing.
    if (!injected) {
      injected = true;
      ZalraToInjector injector = ((ZalraToInjector) generatedComponent());
      ZalraToActivity activity = (ZalraToActivity) this;
      injector.injectZalraToActivity();
    }
  }
}
