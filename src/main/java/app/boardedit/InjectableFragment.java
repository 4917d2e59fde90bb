/*
 * Hilt base for the bottom sheet BoardDetailContainer: both onAttach overloads build the Hilt
 * context wrapper and then call inject, which fetches the lazily built component and calls
 * ActivityInjector.injectBoardDetailContainer on it once. getContext and onGetLayoutInflater
 * return Hilt-wrapped contexts, and view models are created through Hilt's default factory
 * wrapping the superclass one.
 */
package app.boardedit;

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

public abstract class InjectableFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object generatedComponentLock = new Object();
   public ContextWrapper componentContext;
   public boolean disableContextWrapper;
   /**
    * Both overloads reach inject during one attach, because androidx Fragment.onAttach(Context)
    * calls onAttach(Activity); this flag makes the second call do nothing.
    */
   public boolean injected = false;

   /**
    * Only the first call builds the wrapper; later calls keep it even if super.getContext() changes.
    */
   private void initContext() {
      if (this.componentContext == null) {
         // Must call super.getContext(): the overriding getContext calls initContext and would
         // loop while componentContext is null.
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching;
      // attaching to a different activity makes checkState throw IllegalStateException.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning with a Hilt wrapper makes views inflated by this fragment resolve the fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         ActivityInjector injector = (ActivityInjector) this.generatedComponent();
         // Requires the concrete class to be BoardDetailContainer; any other subclass throws
         // ClassCastException here.
         BoardDetailContainer fragment = (BoardDetailContainer) this;
         injector.injectBoardDetailContainer();
      }

   }

   @Override
   public final Context getContext() {
      // disableContextWrapper is set only in initContext, alongside componentContext: with a null
      // base context this returns null unless that flag was true, in which case the earlier
      // wrapper is returned.
      if (super.getContext() == null && !this.disableContextWrapper) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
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
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
