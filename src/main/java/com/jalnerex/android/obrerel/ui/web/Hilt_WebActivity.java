/*
 * Base for WebActivity: it uses layout activity_webview, registers a WebActivityModule built with
 * this activity as its context-available listener, and its injectMembers calls injectWebActivity
 * on the component cast to WebComponent.
 */
package com.jalnerex.android.obrerel.ui.web;

import app.web.WebActivityModule;
import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import web.WebComponent;

public abstract class Hilt_WebActivity extends BaseActivity {
  public boolean injected20 = false;

  public Hilt_WebActivity() {
    super(R.layout.activity_webview);

    // This cast runs during construction, so creating an instance that is not a WebActivity throws
    // ClassCastException here.
    addOnContextAvailableListener(new WebActivityModule((WebActivity) this));
  }

  @Override
  public final void injectMembers() {
    if (injected20 == false) {
      injected20 = true;
      WebComponent component = ((WebComponent) generatedComponent());
      WebActivity activity = (WebActivity) this;
      component.injectWebActivity();
    }
  }
}
