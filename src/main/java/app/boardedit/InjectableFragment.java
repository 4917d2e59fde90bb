package app.boardedit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.android.gms.internal.play_billing.m_2;

/**
 * Bottom sheet base that wraps its context and injects BoardDetailContainer once per instance.
 */
public abstract class InjectableFragment extends BottomSheetDialogFragment {
   public si.i_2 componentContext;
   public boolean disableContextWrapper;
   public boolean injected = false;

   /**
    * Only the first call builds the wrapper; later calls keep it even if super.p() changes.
    */
   private void initContext() {
      if (this.componentContext == null) {
         Context context = super.p();
         this.componentContext = new si.i_2(context, this);
         this.disableContextWrapper = pi.a_2.a(super.p());
      }

   }

   @Override
   public final void G(Activity activity) {
      super.G(activity);
      si.i_2 wrapper = this.componentContext;
      boolean sameActivity;
      // A wrapper built for one activity must not be reused with another, so a retained fragment
      // fails this check.
      if (wrapper != null && si.f_2.b(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      m_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      // inject is guarded by the injected flag, so repeated attach callbacks inject only once.
      this.inject();
   }

   @Override
   public final void H(Context context) {
      super.H(context);
      this.initContext();
      this.inject();
   }

   @Override
   public final LayoutInflater N(Bundle bundle) {
      LayoutInflater inflater = super.N(bundle);
      // Inflated views get a context bound to this fragment rather than the bare activity.
      return inflater.cloneInContext(new si.i_2(inflater, this));
   }

   @Override
   public final void inject() {
      if (!this.injected) {
         // Set before injecting, so a re-entrant call does not inject twice.
         this.injected = true;
         ActivityInjector injector = (ActivityInjector) this.c();
         BoardDetailContainer fragment = (BoardDetailContainer) this;
         injector.injectBoardDetailContainer();
      }

   }

   @Override
   public final Context p() {
      // Returns null while detached unless the wrapper was disabled for this context.
      if (super.p() == null && !this.disableContextWrapper) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
      }
   }
}
