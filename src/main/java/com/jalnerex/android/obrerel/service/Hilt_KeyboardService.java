/*
 * Gives the keyboard service a lazily built ServiceComponentManager. Once, in onCreate, it passes
 * the service to the component, cast as KeyboardServiceAvailableListener, before BaseKeyboard's
 * onCreate runs.
 */
package com.jalnerex.android.obrerel.service;

import app.keyboard.KeyboardServiceAvailableListener;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_KeyboardService<VB extends ViewBinding> extends BaseKeyboard<VB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a manager written inside the lock is seen fully by threads that read it
   * outside the lock.
   */
  public volatile ServiceComponentManager component;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Check for null first to not take the lock on the fast path.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ServiceComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Runs only once per instance because injected is set first; a second call goes straight to
    // super.onCreate.
    if (!injected) {
      injected = true;
      KeyboardService service = ((KeyboardService) this);
      ((KeyboardServiceAvailableListener) generatedComponent()).onServiceAvailable(service);
    }
    super.onCreate();
  }

  public boolean injected = false;
}
