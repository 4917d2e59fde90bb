/*
 * Adds Hilt field injection to the select-board fragment. On attach it wraps the host context in a
 * component context, builds the fragment component on demand, and calls injectSelectBoardFragment
 * once through SelectBoardInjector. getContext, the layout inflater and the default view model
 * factory all route through that same wrapper and component.
 */
package app.select.board;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import ui.callbacks.ActivityHost;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class SelectBoardFragmentBase extends ActivityHost implements GeneratedComponentManager<Object> 
{

  /**
   * Built from the host context by ensureInjected, which never replaces it once it is set; it
   * stays null until the first attach or host-backed getContext call.
   */
  public ContextWrapper componentContext;

  /**
   * Set to true before injection runs, so a later onAttach through either overload does not inject
   * again.
   */
  public boolean injected = false;

  /**
   * Copied from FragmentGetContextFix; when true, getContext keeps returning the wrapper after the
   * host context has gone.
   */
  public boolean contextAvailable;

  /**
   * Marked volatile so the unlocked first check in generatedComponent only ever sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public SelectBoardFragmentBase() {
    // Passes the select-board layout resource to the superclass.
    super(com.jalnerex.android.obrerel.R.layout.fragment_select_board);
  }
  
  @Override
  public final Context getContext() {
    // Without a host context, report none unless contextAvailable is set.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureInjected();
    return componentContext;
  }

  public final void ensureInjected() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails when a wrapper already exists for a different activity, since the wrapper and the
    // injected component belong to the first activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureInjected();
    if (!injected) {
      injected = true;
      ((SelectBoardInjector) generatedComponent()).injectSelectBoardFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Performs the same wrapper and injection steps as the Activity overload; the injected flag
    // keeps injection to one run even when both overloads fire.
    super.onAttach(context);
    ensureInjected();
    if (!injected) {
      injected = true;
      ((SelectBoardInjector) generatedComponent()).injectSelectBoardFragment();
    }
  }
  
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component-aware wrapper, so views inflated through it resolve
    // against this fragment's component.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory falls back to the superclass factory for view models Hilt does not
    // build.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
