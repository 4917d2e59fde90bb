/*
 * Base for PageEditActivity: it uses layout activity_page_edit, adds an ActivityCallback as a
 * context-available listener, and its injectMembers calls onEditFinished on the component cast to
 * PageEditListener.
 */
package com.jalnerex.android.obrerel.ui.pages.edit;

import ui.callbacks.ActivityCallback;
import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import app.pages.edit.PageEditListener;

public abstract class Hilt_PageEditActivity extends BaseActivity {
  public boolean injected14 = false;

  public Hilt_PageEditActivity() {
    super(R.layout.activity_page_edit);

    addOnContextAvailableListener(new ActivityCallback(this));
  }

  @Override
  public final void injectMembers() {
    // Setting the flag first means onEditFinished is called at most once per instance, even when
    // that call throws.
    if (injected14 == false) {
      injected14 = true;
      PageEditListener pageEditListener = ((PageEditListener) generatedComponent());
      PageEditActivity activity = (PageEditActivity) this;
      pageEditListener.onEditFinished();
    }
  }
}
