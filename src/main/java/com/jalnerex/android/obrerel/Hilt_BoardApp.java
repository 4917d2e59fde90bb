/*
 * Builds the app-wide component through Hilt's ApplicationComponentManager. On the first onCreate
 * it casts that component to Initializer and calls injectBoardApp before the platform's onCreate
 * runs.
 */
package com.jalnerex.android.obrerel;

import android.app.Application;

import app.di.Initializer;
import app.di.AppModule;
import app.tls.NetworkModule;
import app.tls.StorageModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BoardApp extends Application implements GeneratedComponentManager<Object> {
  /**
   * The manager calls this supplier to build the component from the three modules, with this
   * Application as the source of the context module.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return new AppModule(new ApplicationContextModule(Hilt_BoardApp.this), new NetworkModule(), new StorageModule());
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The injected flag keeps a repeated onCreate from injecting twice, and injection always comes
    // before super.onCreate.
    if (!injected) {
      injected = true;
      Initializer initializer = ((Initializer) generatedComponent());
      BoardApp app = (BoardApp) this;
      initializer.injectBoardApp();
    }
    super.onCreate();
  }
}
