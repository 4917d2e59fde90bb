/*
 * Base for the account fragment that ties Hilt injection and context wrapping into the fragment
 * lifecycle. Each onAttach overload first builds a ContextWrapper through ensureComponentManager.
 * Then, guarded by the injected flag, it casts the fragment component from generatedComponent() to
 * AccountInjectorEntryPoint and calls its hook at most once per instance. getContext and
 * onGetLayoutInflater hand out FragmentComponentManager wrappers instead of the raw base context.
 * The component manager is created lazily under componentLock and reused by all later calls.
 */
package app.account;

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

public abstract class BaseAccountFragment extends ActivityHost implements GeneratedComponentManager<Object> {
   // Generated component holder
   public volatile FragmentComponentManager generatedComponentManager;
   // Component lock for thread safety
   public final Object componentLock = new Object();
   /**
    * Set to true before the hook runs, so a later attach through either overload never injects
    * again, even if the first call threw.
    */
   public boolean injected = false;
   public ContextWrapper componentManager;
   /**
    * Holds the FragmentGetContextFix result; when true, getContext keeps returning the wrapper
    * after the base context has gone null.
    */
   public boolean hasContextFromBase;

   public BaseAccountFragment() {
      super(com.jalnerex.android.obrerel.R.layout.fragment_account);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Fails when a reattach targets a different activity from the one the existing wrapper was
      // built for.
      Preconditions.checkState(
         componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
         "onAttach called multiple times with different Context! " +
         "Hilt Fragments should not be retained.");
      // Built before the injection hook, so getContext already returns the wrapper while injection
      // runs.
      ensureComponentManager();
      if (!injected) {
         injected = true;
         // Inject dependencies once
         AccountInjectorEntryPoint entryPoint = (AccountInjectorEntryPoint) generatedComponent();
         AccountFragment fragment = (AccountFragment) this;
         entryPoint.injectAccountFragment();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ensureComponentManager();
      if (!injected) {
         injected = true;
         // Inject dependencies once
         AccountInjectorEntryPoint entryPoint = (AccountInjectorEntryPoint) generatedComponent();
         AccountFragment fragment = (AccountFragment) this;
         entryPoint.injectAccountFragment();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Context getContext() {
      // Returns null only when the base context is null and the fix flag is false; in every other
      // case it returns the lazily built wrapper.
      if (super.getContext() == null && !hasContextFromBase) {
         return null;
      }
      ensureComponentManager();
      return componentManager;
   }

   /**
    * Builds the wrapper and reads the fix flag only on the first call that finds no wrapper; later
    * calls keep the first wrapper even if the base context changes.
    */
   public final void ensureComponentManager() {
      if (componentManager == null) {
         componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         hasContextFromBase = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Volatile read first, then a locked recheck, so concurrent callers build at most one
      // FragmentComponentManager.
      if (generatedComponentManager == null) {
         synchronized (componentLock) {
            if (generatedComponentManager == null) {
               generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }
      return generatedComponentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory with Hilt's fragment factory so view models for this fragment
      // can receive injected dependencies.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
