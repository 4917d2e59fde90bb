package app.pageedit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import com.jalnerex.android.obrerel.R;

import com.google.android.gms.internal.play_billing.m_2;

import ui.callbacks.ActivityHost;

/**
 * Base for the headline page fragment; it inflates fragment_create_page_headline and injects
 * CreatePageElementFragment once.
 */
public abstract class HeadlineFragmentBase extends ActivityHost implements vi.b_2 {
   public si.i_2 componentContext;
   public volatile si.f_2 componentManager;
   public final Object componentLock;
   public boolean disableContextWrapper;
   public boolean injected = false;

   public HeadlineFragmentBase() {
      super(R.layout.fragment_create_page_headline);
      this.componentLock = new Object();
   }

   @Override
   public final void G(Activity activity) {
      // Marks the fragment as having called through without invoking super.G, then enforces the
      // single-activity rule.
      this.T = true;
      si.i_2 wrapper = this.componentContext;
      m_2.a(wrapper == null || si.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      // G and H share this flag, so whichever runs first does the only injection.
      if (!this.injected) {
         this.injected = true;
         HeadlineInjector injector = (HeadlineInjector) this.c();
         CreatePageElementFragment fragment = (CreatePageElementFragment) this;
         injector.injectCreatePageElementFragment();
      }

   }

   @Override
   public final void H(Context context) {
      super.H(context);
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         HeadlineInjector injector = (HeadlineInjector) this.c();
         CreatePageElementFragment fragment = (CreatePageElementFragment) this;
         injector.injectCreatePageElementFragment();
      }

   }

   @Override
   public final LayoutInflater N(Bundle bundle) {
      LayoutInflater inflater = super.N(bundle);
      // Views inflate with a context bound to this fragment.
      return inflater.cloneInContext(new si.i_2(inflater, this));
   }

   @Override
   public final Object c() {
      // Lazy and thread-safe creation; the volatile field lets the first null check skip the lock
      // once it is built.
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
      // Supplies a ViewModel factory that can inject, built on top of the default one.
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
      // Gives null when detached and the wrapper is not disabled, so callers must handle null.
      if (super.p() == null && !this.disableContextWrapper) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
      }
   }
}
