/*
 * Gives a bottom-sheet dialog fragment Hilt field injection. On attach it wraps the host context
 * in a component context, builds the fragment component under a lock, and calls injectFragment on
 * it once. getContext, inflation and the default view model factory all reuse that same wrapper
 * and component.
 */
package app.select.board;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

/**
 * Bottom-sheet version of the injection base.
 */
public abstract class InjectableFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object>
{
  /**
   * Marked volatile so the unlocked check in generatedComponent only ever sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;
  public final Object generatedComponentLock = new Object();

  /**
   * Built from the host context by ensureInjected, which never replaces it once it is set.
   */
  public ContextWrapper componentContext;

  /**
   * Set to true before injectFragment runs, so any later attach call skips injection.
   */
  public boolean injected = false;

  /**
   * Copied from FragmentGetContextFix; when true, getContext keeps returning the wrapper after the
   * host context has gone.
   */
  public boolean contextAvailable;

  @Override
  public final Context getContext() {
    // Without a host context, report none unless contextAvailable is set.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureInjected();
    return componentContext;
  }

  private void ensureInjected() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Fails when a wrapper already exists for a different activity, since the wrapper and
    // component belong to the first one.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureInjected();
    // Both onAttach overloads call inject, and the injected flag turns every call after the first
    // into a no-op.
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureInjected();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a component-aware context, so they resolve against this fragment's
    // component.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }
  public final void inject() {
    if (!injected) {
      injected = true;
      ((ComponentFragmentInjector) generatedComponent()).injectFragment();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking, so the fragment's component is built once.
    if (generatedComponentManager == null) {
      synchronized (generatedComponentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory falls back to the superclass factory for view models it does not build.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
