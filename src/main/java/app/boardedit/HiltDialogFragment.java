package app.boardedit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import com.jalnerex.android.obrerel.R;

import com.google.android.gms.internal.play_billing.m_2;

import ui.callbacks.ActivityHost;

/**
 * Dialog base for BoardEditFragment that builds its component lazily and injects it once.
 */
public abstract class HiltDialogFragment extends ActivityHost implements vi.b_2 {
   public si.i_2 componentContext;
   public volatile si.f_2 componentManager;
   public final Object componentLock;
   public boolean disableContextWrapper;
   public boolean injected = false;

   public HiltDialogFragment() {
      super(R.layout.fragment_dialog_edit_board);
      this.componentLock = new Object();
   }

   @Override
   public final void G(Activity activity) {
      // Sets the lifecycle flag directly instead of calling super.G, then checks the same-activity
      // rule.
      this.T = true;
      si.i_2 wrapper = this.componentContext;
      // Reattaching to a different activity fails here, because the wrapper is tied to its first
      // activity.
      m_2.a(wrapper == null || si.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      if (!this.injected) {
         // Flag is set first so the injector cannot run twice across G and H.
         this.injected = true;
         DialogInjector injector = (DialogInjector) this.c();
         BoardEditFragment fragment = (BoardEditFragment) this;
         injector.injectBoardEditFragment();
      }

   }

   @Override
   public final void H(Context context) {
      super.H(context);
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         DialogInjector injector = (DialogInjector) this.c();
         BoardEditFragment fragment = (BoardEditFragment) this;
         injector.injectBoardEditFragment();
      }

   }

   @Override
   public final LayoutInflater N(Bundle bundle) {
      LayoutInflater inflater = super.N(bundle);
      return inflater.cloneInContext(new si.i_2(inflater, this));
   }

   @Override
   public final Object c() {
      // Double-checked locking; the field is volatile so other threads see a fully built manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new si.f_2(this);
            }
         }
      }
      return this.componentManager.c();
   }

   @Override
   public final g1_2.b_2 e() {
      // Wraps the default ViewModel factory so ViewModels can receive injected dependencies.
      return ri.a_2.a(this, super.e());
   }

   public final void initContext() {
      if (this.componentContext == null) {
         Context context = super.p();
         this.componentContext = new si.i_2(context, this);
         this.disableContextWrapper = pi.a_2.a(super.p());
      }

   }

   @Override
   public final Context p() {
      // Null while detached, unless the context wrapper was disabled for this host.
      if (super.p() == null && !this.disableContextWrapper) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
      }
   }
}
