package com.jalnerex.android.obrerel.service;

import app.keyboard.KeyboardServiceAvailableListener;

import si.h_2;

public abstract class Hilt_KeyboardService<VB extends n4.a_2> extends BaseKeyboard<VB> implements vi.b_2 {
  public volatile h_2 component;

  public final Object componentLock = new Object();

  @Override
  public final Object c() {
    // Check for null first to not take the lock on the fast path.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new h_2(this);
        }
      }
    }
    return component.c();
  }

  @Override
  public void onCreate() {
    // Injection runs once and before super.onCreate, so BaseKeyboard setup already sees the
    // listener notified.
    if (!injected) {
      injected = true;
      KeyboardService service = ((KeyboardService) this);
      ((KeyboardServiceAvailableListener) c()).onServiceAvailable(service);
    }
    super.onCreate();
  }

  public boolean injected = false;
}
