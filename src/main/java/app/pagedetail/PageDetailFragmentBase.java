package app.pagedetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalnerex.android.obrerel.R;

import hiltcontext.GetContextFix;
import hiltinternal.ComponentProvider;
import hiltlifecycle.ViewModelFactories;
import hiltmanagers.ComponentContextWrapper;
import hiltmanagers.FragmentComponentSource;
import ui.callbacks.ActivityHost;

/**
 * Fragment base that builds its component lazily and injects itself once, on first attach.
 */
public abstract class PageDetailFragmentBase extends ActivityHost implements ComponentProvider {

  /** Context Wrapper for this component manager. */
  public ComponentContextWrapper componentContextWrapper;
  public boolean disableGetContext;

  public volatile FragmentComponentSource componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public PageDetailFragmentBase() {
    super(R.layout.fragment_page_detail);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper contextWrapper = componentContextWrapper;
    // A second attach to a different activity fails here, because the wrapper still holds the
    // first one.
    com.google.android.gms.internal.play_billing.m_2.a(contextWrapper == null || FragmentComponentSource.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    // The injected flag keeps injection to one run even when both onAttach overloads fire.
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
    // Inflated views see the component wrapper, so views created through this inflater can reach
    // the fragment's component.
    return result.cloneInContext(new ComponentContextWrapper(result, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the volatile field plus the lock give every thread the same
    // component source.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentSource(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    // The wrapper is built only once; later attaches reuse it and do not read the context again.
    if (componentContextWrapper == null) {
      componentContextWrapper = new ComponentContextWrapper(super.getContext(), this);
      disableGetContext = GetContextFix.isDisabled(super.getContext());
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

}
