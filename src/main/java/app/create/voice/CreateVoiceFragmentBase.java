package app.create.voice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import ui.callbacks.ActivityHost;

import vi.b_2;

/**
 * Injection base for the voice fragment, using the fragment_create_voice layout.
 */
public abstract class CreateVoiceFragmentBase extends ActivityHost implements b_2 
{

  public si.i_2 componentContext;

  public boolean injected = false;

  public boolean contextAvailable;

  public volatile si.f_2 componentManager;

  public final Object componentLock = new Object();

  public CreateVoiceFragmentBase() {
    super(com.jalnerex.android.obrerel.R.layout.fragment_create_voice);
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
    // The wrapper is built once; a later attach keeps the first one.
    if (componentContext == null) {
      componentContext = new si.i_2(super.p(), this);
      contextAvailable = pi.a_2.a(super.p());
    }
  }

  @Override
  public final Object c() {
    // Double-checked locking; the field is volatile so other threads see a fully built manager.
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
    // Fails when re-attached to a different activity than the one the wrapper was built on.
    com.google.android.gms.internal.play_billing.m_2.a(
        componentContext == null || si.f_2.b(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureInjected();
    // The flag keeps injection to once, whichever attach callback runs first.
    if (!injected) {
      injected = true;
      ((VoiceFragmentInjector) c()).injectCreateVoiceFragment();
    }
  }

  @Override
  public final void H(Context context) {
    super.H(context);
    ensureInjected();
    if (!injected) {
      injected = true;
      ((VoiceFragmentInjector) c()).injectCreateVoiceFragment();
    }
  }
  
  @Override
  public final LayoutInflater N(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.N(savedInstanceState);
    // The inflater is cloned so views get the wrapped context.
    return baseInflater.cloneInContext(new si.i_2(baseInflater, this));
  }

  @Override
  public final g1_2.b_2 e() {
    return ri.a_2.a(this, super.e());
  }
}
