/*
 * Base for the paywall fragment that ties Hilt injection and context wrapping into its lifecycle.
 * Both onAttach overloads build the wrapper through ensureComponentManager. Then, once per
 * instance thanks to the injected flag, they cast the fragment component from generatedComponent()
 * to PaywallReadyListener and call onPaywallReady. getContext and onGetLayoutInflater hand out
 * FragmentComponentManager wrappers rather than the raw context. The component manager is created
 * lazily under componentLock and reused afterwards.
 */
package app.paywall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import ui.callbacks.ActivityHost;

import com.jalnerex.android.obrerel.ui.paywall.PaywallFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class BasePaywallFragment extends ActivityHost implements GeneratedComponentManager<Object> {
   /**
    * Flipped before the hook runs, so repeated attaches never call onPaywallReady twice, even
    * after a throw.
    */
   public boolean injected = false;
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentLock = new Object();
   public ContextWrapper componentManager;
   public boolean hasContextFromBase;

   public BasePaywallFragment() {
      // Passes the paywall layout resource to the ActivityHost constructor.
      super(com.jalnerex.android.obrerel.R.layout.fragment_paywall);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Rejects a retained fragment that is reattached to a different activity from the one its
      // wrapper came from.
      Preconditions.checkState(
         this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      // The wrapper exists before onPaywallReady runs, so getContext already returns it during
      // injection.
      ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         PaywallReadyListener listener = (PaywallReadyListener) this.generatedComponent();
         PaywallFragment fragment = (PaywallFragment) this;
         listener.onPaywallReady();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         PaywallReadyListener listener = (PaywallReadyListener) this.generatedComponent();
         PaywallFragment fragment = (PaywallFragment) this;
         listener.onPaywallReady();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater around a component-aware wrapper, so views inflated here see this
      // fragment's wrapped context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureComponentManager() {
      // Only the first call that finds no wrapper builds it and reads the fix flag; later calls
      // change nothing.
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
         this.hasContextFromBase = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      Context baseContext = super.getContext();
      // With the fix flag off, a missing base context yields null; with it on, the stored wrapper
      // is returned anyway.
      if (baseContext == null && !this.hasContextFromBase) {
         return null;
      }
      ensureComponentManager();
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      // Volatile read first, then a locked recheck, so concurrent calls build at most one
      // FragmentComponentManager.
      if (this.generatedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Routes default view model creation through Hilt's fragment factory, which wraps the
      // superclass factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
