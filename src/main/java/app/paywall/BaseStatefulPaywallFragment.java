package app.paywall;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import contextfix.ContextFix;
import injection.FragmentComponentManager;
import injection.FragmentContextWrapper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet base that wraps the context and injects the up-sale fragment once, on the first
 * attach.
 */
public abstract class BaseStatefulPaywallFragment extends BottomSheetDialogFragment {

   public boolean injected = false;
   public FragmentContextWrapper componentManager;
   public boolean hasContextFromBase;

   @Override
   public final void onAttach(final Activity activity) { // inject on attach
      super.onAttach(activity);
      // Fails when an earlier attach gave a different activity, because the wrapper built for it
      // would no longer match.
      com.google.android.gms.internal.play_billing.m_2.a(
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
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void injectOnce() {
      // The flag makes injection happen once, even across both onAttach overloads.
      if (!injected) {
         injected = true;
         PaywallInjector injector = (PaywallInjector) generatedComponent();
         // The cast throws unless this instance is an UpSaleFragment.
         UpSaleFragment fragment = (UpSaleFragment) this;
         injector.injectFragment();
      }
   }

   // Initialize componentManager and hasContextFromBase, the fields used in getContext().
   private void ensureComponentManager() {
      if (componentManager == null) {
         componentManager = new FragmentContextWrapper(super.getContext(), this);
         hasContextFromBase = ContextFix.isDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null before attach, unless ContextFix reported the base context as disabled.
      if (super.getContext() == null && !hasContextFromBase) {
         return null;
      }
      ensureComponentManager();
      return componentManager;
   }
}
