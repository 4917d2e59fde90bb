/*
 * Gives each activity a lazily built ActivityComponentManager behind double-checked locking,
 * shared by generatedComponent and onCreate. onCreate runs the platform setup first. Then, only
 * when the Application is itself a component manager, it fetches the saved-state holder and gives
 * it creation extras if it has none. onDestroy clears that holder after the platform teardown, and
 * view models are built through Hilt's activity factory.
 */
package com.jalnerex.android.obrerel.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import ui.callbacks.ActivityCallback;
import common.BaseActivityInjector;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a manager written under componentLock is fully visible to the unlocked null
   * check.
   */
  public volatile ActivityComponentManager component;

  public final Object componentLock = new Object();

  public Hilt_BaseActivity() {
    addOnContextAvailableListener(new ActivityCallback(this));
  }

  public Hilt_BaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new ActivityCallback(this));
  }

  public boolean injected = false;

  /**
   * Not final here, so subclasses replace it with their own injector; the injected flag stops a
   * second injection.
   */
  public void injectMembers() {
    if (!injected) {
      injected = true;
      BaseActivityInjector injector = ((BaseActivityInjector) generatedComponent());
      BaseActivity activity = (BaseActivity) this;
      injector.injectBaseActivity();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Check for null first to not take the lock on the fast path.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ActivityComponentManager(this);
        }
      }
    }
    return component.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The platform default factory is fetched first and passed in as the delegate that Hilt's
    // wrapper builds on.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the Application is not a component manager, no manager is made here and viewModel stays
    // null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      if (component == null) {
        synchronized (componentLock) {
          if (component == null) {
            component = new ActivityComponentManager(this);
          }
        }
      }
      // Kept in a retained view model, so the holder survives configuration changes and is
      // shared by recreated instances.
      viewModel = component.getSavedStateHandleHolder();
      // Attach creation extras to the retained holder when it has none yet.
      if (viewModel.isInvalid()) {
        viewModel.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate skipped its setup.
    if (viewModel != null) {
      viewModel.clear();
    }
  }

  public SavedStateHandleHolder viewModel;
}
