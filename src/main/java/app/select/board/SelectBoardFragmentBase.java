package app.select.board;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import ui.callbacks.ActivityHost;

import vi.b_2;

/**
 * Injection base for the board selection screen, using the fragment_select_board layout.
 */
public abstract class SelectBoardFragmentBase extends ActivityHost implements b_2 
{

  public si.i_2 componentContext;

  public boolean injected = false;

  public boolean contextAvailable;

  public volatile si.f_2 componentManager;

  public final Object componentLock = new Object();

  public SelectBoardFragmentBase() {
    super(com.jalnerex.android.obrerel.R.layout.fragment_select_board);
  }
  
  @Override
  public final Context p() {
    // Without a host context, report none unless contextAvailable is set.
    if (super.p() == null && !contextAvailable) {
      return null;
    }
    ensureInjected();
    return componentContext;
  }

  public final void ensureInjected() {
    // Built once and kept across later attaches.
    if (componentContext == null) {
      componentContext = new si.i_2(super.p(), this);
      contextAvailable = pi.a_2.a(super.p());
    }
  }

  @Override
  public final Object c() {
    // Double-checked locking on componentLock builds a single manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new si.f_2(this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final void G(Activity activity) {
    T = true;
    si.i_2 componentContext = this.componentContext;
    // Fails if the fragment is re-attached to a different activity.
    com.google.android.gms.internal.play_billing.m_2.a(
        componentContext == null || si.f_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureInjected();
    // Injection happens only once across both attach callbacks.
    if (!injected) {
      injected = true;
      ((SelectBoardInjector) c()).injectSelectBoardFragment();
    }
  }

  @Override
  public final void H(Context context) {
    super.H(context);
    ensureInjected();
    if (!injected) {
      injected = true;
      ((SelectBoardInjector) c()).injectSelectBoardFragment();
    }
  }
  
  @Override
  public final LayoutInflater N(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.N(savedInstanceState);
    // The inflater uses the wrapped context so views get the injection context.
    return baseInflater.cloneInContext(new si.i_2(baseInflater, this));
  }

  @Override
  public final g1_2.b_2 e() {
    return ri.a_2.a(this, super.e());
  }
}
