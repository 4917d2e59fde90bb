/*
 * Hilt base for the board edit dialog: on attach it wraps the host context through
 * FragmentComponentManager, then gets the fragment's component from generatedComponent and calls
 * DialogInjector.injectBoardEditFragment on it once. initContext runs before the component is
 * used, and getContext and onGetLayoutInflater both hand out Hilt-wrapped contexts so callers and
 * inflated views reach the component.
 */
package app.boardedit;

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

public abstract class HiltDialogFragment extends ActivityHost implements GeneratedComponentManager<Object> {
   public ContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Set together with componentContext in initContext, so it can be true only when
    * componentContext is already non-null.
    */
   public boolean disableContextWrapper;
   /**
    * androidx Fragment.onAttach(Context) also calls onAttach(Activity), so both overloads run on
    * one attach; this flag lets only the first of them inject.
    */
   public boolean injected = false;

   public HiltDialogFragment() {
      super(R.layout.fragment_dialog_edit_board);
      this.componentLock = new Object();
   }

   @Override
   public final void onAttach(Activity activity) {
      // Calls through to the superclass, then checks the same-activity rule.
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         DialogInjector injector = (DialogInjector) this.generatedComponent();
         // This cast requires the concrete subclass to be a BoardEditFragment; any other subclass
         // throws ClassCastException on first attach.
         BoardEditFragment fragment = (BoardEditFragment) this;
         injector.injectBoardEditFragment();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         DialogInjector injector = (DialogInjector) this.generatedComponent();
         BoardEditFragment fragment = (BoardEditFragment) this;
         injector.injectBoardEditFragment();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through the cloned inflater get a Hilt wrapper context tied to this
      // fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on the volatile field builds one FragmentComponentManager even if
      // several threads ask at once.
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
         // Uses super.getContext() because the overriding getContext calls initContext and would
         // recurse while componentContext is still null.
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.disableContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Returns null whenever the base context is null unless the fix flag read in initContext was
      // true; in that case the wrapper built earlier is still returned after detach.
      if (super.getContext() == null && !this.disableContextWrapper) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
      }
   }
}
