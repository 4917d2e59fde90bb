/*
 * Bottom-sheet dialog base for the up-sale fragment that uses the same attach-then-inject pattern,
 * with the injection step factored into injectOnce. Each onAttach overload builds the context
 * wrapper first and then calls injectOnce. injectOnce casts the fragment component to
 * PaywallInjector and calls injectFragment at most once per instance. getContext and the inflater
 * return FragmentComponentManager wrappers, and the default view model factory is routed through
 * Hilt.
 */
package app.paywall;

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

public abstract class BaseStatefulPaywallFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object generatedComponentLock = new Object();

   public boolean injected = false;
   public ContextWrapper componentManager;
   public boolean hasContextFromBase;

   @Override
   public final void onAttach(final Activity activity) { // inject on attach
      super.onAttach(activity);
      // Only the Activity overload checks that a reattach targets the activity the existing
      // wrapper was built from.
      Preconditions.checkState(
         componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
         "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
      ensureComponentManager();
      injectOnce();
   }

   @Override
   public final void onAttach(final Context context) {
      super.onAttach(context);
      ensureComponentManager();
      injectOnce();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a component-aware wrapper around the inflater's context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
   /**
    * Sets injected before calling the hook, so both attach overloads firing in turn inject only
    * once; this must be an UpSaleFragment, or the cast throws ClassCastException.
    */
   public final void injectOnce() {
      if (!injected) {
         injected = true;
         PaywallInjector injector = (PaywallInjector) generatedComponent();
         UpSaleFragment fragment = (UpSaleFragment) this;
         injector.injectFragment();
      }
   }

   // Initialize componentManager and hasContextFromBase, the fields used in getContext().
   private void ensureComponentManager() {
      if (componentManager == null) {
         componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         hasContextFromBase = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only when the base context is null and the fix flag is false; otherwise it
      // returns the lazily built wrapper.
      if (super.getContext() == null && !hasContextFromBase) {
         return null;
      }
      ensureComponentManager();
      return componentManager;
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
      // Wraps the superclass factory with Hilt's fragment factory so view models here can be
      // injected.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
