/*
 * Base for the page detail fragment that wires it into Hilt dependency injection. On the first
 * attach it wraps the base context in a component context and injects the fragment's fields
 * through the generated component. That component is created lazily, only once, under a lock.
 * getContext and onGetLayoutInflater hand out the wrapped context, and the default view model
 * factory is routed through Hilt's fragment factory.
 */
package app.pagedetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import com.jalnerex.android.obrerel.R;

import ui.callbacks.ActivityHost;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class PageDetailFragmentBase extends ActivityHost implements GeneratedComponentManager<Object> {

  /** Context Wrapper for this component manager. */
  public ContextWrapper componentContextWrapper;
  /**
   * Set from FragmentGetContextFix; when true, getContext returns the wrapper even while the
   * fragment is detached.
   */
  public boolean disableGetContext;

  /**
   * volatile together with componentLock gives double-checked locking, so concurrent callers build
   * at most one manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads may run for one attach, and this flag makes injection happen only
   * once.
   */
  public boolean injected = false;

  public PageDetailFragmentBase() {
    super(R.layout.fragment_page_detail);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContextWrapper;
    // A retained fragment attached again to a different activity fails here; a first attach or a
    // new attach to the same activity passes.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if(!injected) {
      injected = true;
      ((Injectable) generatedComponent()).inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      ((Injectable) generatedComponent()).inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped by the component manager rather than the plain host
    // context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    // Built only once; later calls keep the first wrapper, so the fix flag is also read only once.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null until attached, unless disableGetContext is set.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContextWrapper;
  }


  /** The view model whose loading state the base shows; the page detail hands its own. */
  public ui.callbacks.BaseViewModel getBaseViewModel() {
    // getViewModel comes from ActivityHost, and its result is returned unchanged.
    return getViewModel();
  }
}
