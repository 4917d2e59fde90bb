/*
 * Hilt base for the headline fragment on fragment_create_page_headline: each onAttach overload
 * wraps the host context via initContext, then fetches the lazily built component and calls
 * HeadlineInjector.injectCreatePageElementFragment on it at most once. getContext and
 * onGetLayoutInflater return Hilt-wrapped contexts, and the default view model factory is Hilt's
 * factory layered over the superclass one.
 */
package app.pageedit;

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

public abstract class HeadlineFragmentBase extends ActivityHost implements GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   /**
    * Monitor for building componentManager; final so every thread locks the same object.
    */
   public final Object componentLock;
   public boolean disableContextWrapper;
   /**
    * Needed because androidx Fragment.onAttach(Context) calls onAttach(Activity), so each attach
    * runs both overloads and only the first may inject.
    */
   public boolean injected = false;

   public HeadlineFragmentBase() {
      super(R.layout.fragment_create_page_headline);
      this.componentLock = new Object();
   }

   @Override
   public final void onAttach(Activity activity) {
      // Calls through to the superclass, then enforces the single-activity rule.
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Throws IllegalStateException when a wrapper exists whose activity differs from the one
      // attaching, as happens when a retained fragment moves to a new activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         HeadlineInjector injector = (HeadlineInjector) this.generatedComponent();
         // Requires the concrete class to be CreatePageElementFragment; any other subclass throws
         // ClassCastException on first attach.
         CreatePageElementFragment fragment = (CreatePageElementFragment) this;
         injector.injectCreatePageElementFragment();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         HeadlineInjector injector = (HeadlineInjector) this.generatedComponent();
         CreatePageElementFragment fragment = (CreatePageElementFragment) this;
         injector.injectCreatePageElementFragment();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Gives views inflated here a context that leads back to this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Checks the volatile field again inside the lock, so two threads racing here still create
      // only one manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initContext() {
      if (this.componentContext == null) {
         // super.getContext() avoids the override, which calls initContext and would recurse
         // before componentContext is set.
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Null only while the base context is null and the fix flag was not read as true; once it is
      // true, the stored wrapper outlives detach.
      if (super.getContext() == null && !this.disableContextWrapper) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
      }
   }
}
