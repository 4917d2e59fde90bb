/*
 * Base for PageDetailActivity: it uses layout activity_container, adds an ActivityCallback as a
 * context-available listener, and its injectMembers calls onUpdate on the component cast to
 * UpdateListener.
 */
package com.jalnerex.android.obrerel.ui.pages.detail;

import ui.callbacks.ActivityCallback;
import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import app.pagedetail.UpdateListener;

public abstract class Hilt_PageDetailActivity extends BaseActivity {
  public boolean injected13 = false;

  public Hilt_PageDetailActivity() {
    super(R.layout.activity_container);

    addOnContextAvailableListener(new ActivityCallback(this));
  }

  @Override
  public final void injectMembers() {
    // Later calls return at once; the first call also needs this to be a PageDetailActivity, or
    // the cast throws ClassCastException.
    if (injected13 == false) {
      injected13 = true;
      UpdateListener updateListener = ((UpdateListener) generatedComponent());
      PageDetailActivity activity = (PageDetailActivity) this;
      updateListener.onUpdate();
    }
  }
}
