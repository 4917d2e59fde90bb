/*
 * Base for CreatePageElementActivity: it uses layout activity_container, adds an ActivityCallback
 * as a context-available listener, and its injectMembers calls injectCreatePageElementActivity on
 * the component cast to CreatePageElementComponent.
 */
package com.jalnerex.android.obrerel.ui.pages.edit.create;

import ui.callbacks.ActivityCallback;
import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import createelement.CreatePageElementComponent;

public abstract class Hilt_CreatePageElementActivity extends BaseActivity {
  public boolean injected15 = false;

  public Hilt_CreatePageElementActivity() {
    super(R.layout.activity_container);

    addOnContextAvailableListener(new ActivityCallback(this));
  }

  @Override
  public final void injectMembers() {
    // Later calls skip this block; both casts throw ClassCastException if the component or this
    // instance is not of the named type.
    if (injected15 == false) {
      injected15 = true;
      CreatePageElementComponent component = ((CreatePageElementComponent) generatedComponent());
      CreatePageElementActivity activity = (CreatePageElementActivity) this;
      component.injectCreatePageElementActivity();
    }
  }
}
