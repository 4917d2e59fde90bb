/*
 * Sets activity_container as the layout through BaseActivity and registers an ActivityCallback for
 * when a context is available. It injects members once through the component cast to
 * BoardActionCallback.
 */
package com.jalnerex.android.obrerel.ui.board.detail;

import ui.callbacks.ActivityCallback;
import boarddetail.BoardActionCallback;

import com.jalnerex.android.obrerel.ui.base.BaseActivity;

public abstract class Hilt_BoardActivity extends BaseActivity {
  public Hilt_BoardActivity() {
    super(com.jalnerex.android.obrerel.R.layout.activity_container);
    addOnContextAvailableListener(new ActivityCallback(this));
  }

  public boolean injected = false;

  @Override
  public final void injectMembers() {
    // Once injected is set, later calls do nothing.
    if (!injected) {
      injected = true;
      BoardActionCallback injector = ((BoardActionCallback) generatedComponent());
      BoardActivity activity = (BoardActivity) this;
      injector.injectBoardActivity();
    }
  }
}
