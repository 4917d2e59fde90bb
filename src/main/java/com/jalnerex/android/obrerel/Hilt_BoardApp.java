package com.jalnerex.android.obrerel;

import android.app.Application;

import app.di.Initializer;

import si.d_2;
import si.e_2;

import vi.b_2;

public abstract class Hilt_BoardApp extends Application implements b_2 {
  public final d_2 componentManager =
      new d_2(new e_2() {});

  @Override
  public final Object c() {
    // Delegates to the manager created with this object, so every call reads the same
    // application-wide component.
    return componentManager.c();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag makes injection run once even if onCreate is reached again; it is set before
    // injecting, so a throwing injection is not retried.
    if (!injected) {
      injected = true;
      Initializer initializer = ((Initializer) c());
      BoardApp app = (BoardApp) this;
      initializer.injectBoardApp();
    }
    super.onCreate();
  }
}
