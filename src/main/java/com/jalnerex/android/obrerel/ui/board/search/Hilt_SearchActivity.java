/*
 * Base for SearchActivity: it uses layout activity_container, adds an ActivityCallback as a
 * context-available listener, and its injectMembers calls inject on the component cast to
 * ActivityInjector.
 */
package com.jalnerex.android.obrerel.ui.board.search;

import ui.callbacks.ActivityCallback;
import app.search.ActivityInjector;
import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.ui.base.BaseActivity;

public abstract class Hilt_SearchActivity extends BaseActivity {
  public boolean injected9 = false;

  public Hilt_SearchActivity() {
    super(R.layout.activity_container);

    addOnContextAvailableListener(new ActivityCallback(this));
  }

  @Override
  public final void injectMembers() {
    // The flag is set before the call, so inject runs at most once per instance, even if it
    // throws.
    if (injected9 == false) {
      injected9 = true;
      ActivityInjector injector = ((ActivityInjector) generatedComponent());
      SearchActivity activity = (SearchActivity) this;
      injector.inject();
    }
  }
}
