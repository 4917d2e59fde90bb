/*
 * Base for PageSearchActivity: it uses layout activity_container, adds an ActivityCallback as a
 * context-available listener, and its injectMembers calls injectPageSearchActivity on the
 * component cast to PageSearchComponent.
 */
package com.jalnerex.android.obrerel.ui.pages.search;

import ui.callbacks.ActivityCallback;
import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import app.pages.search.PageSearchComponent;

public abstract class Hilt_PageSearchActivity extends BaseActivity {
  public boolean injected16 = false;

  public Hilt_PageSearchActivity() {
    super(R.layout.activity_container);

    addOnContextAvailableListener(new ActivityCallback(this));
  }

  @Override
  public final void injectMembers() {
    // The flag is set before injectPageSearchActivity runs, so a second call, or a retry after
    // that call throws, does nothing.
    if (injected16 == false) {
      injected16 = true;
      PageSearchComponent component = ((PageSearchComponent) generatedComponent());
      PageSearchActivity activity = (PageSearchActivity) this;
      component.injectPageSearchActivity();
    }
  }
}
