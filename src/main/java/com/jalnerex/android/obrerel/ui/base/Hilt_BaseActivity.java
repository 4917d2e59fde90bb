package com.jalnerex.android.obrerel.ui.base;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import b4.c0_2;

import ui.callbacks.ActivityCallback;
import common.BaseActivityInjector;

import java.util.Set;

import si.c_2;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements vi.b_2 {
  public volatile si.a_2 component;

  public final Object componentLock = new Object();

  public Hilt_BaseActivity() {
    // Both constructors add the same callback so injection is wired whichever constructor a
    // subclass uses.
    x(new ActivityCallback(this));
  }

  public Hilt_BaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    x(new ActivityCallback(this));
  }

  public boolean injected = false;

  /**
   * Not final here so each subclass can override it with its own injector; the flag keeps the base
   * injection to one run.
   */
  public void injectMembers() {
    if (!injected) {
      injected = true;
      BaseActivityInjector injector = ((BaseActivityInjector) c());
      BaseActivity activity = (BaseActivity) this;
      injector.injectBaseActivity();
    }
  }

  @Override
  public final Object c() {
    // Check for null first to not take the lock on the fast path.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new si.a_2(this);
        }
      }
    }
    return component.c();
  }

  @Override
  public final ViewModelProvider.Factory e() {
    ViewModelProvider.Factory defaultFactory = super.e();
    // Wraps the default factory so view models listed in the key set come from the component,
    // others from the default factory.
    ri.a_2.c_2 internalFactories = ((ri.a_2.a_3) c0_2.b(ri.a_2.a_3.class, this)).a();
    // These calls throw NullPointerException early if either factory is null.
    internalFactories.getClass();
    defaultFactory.getClass();
    qi.a_2 retainedState = internalFactories.b;
    Set<String> keysSet = internalFactories.a;
    return new ri.b_2(keysSet, defaultFactory, retainedState);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only when the application itself provides components is the retained holder set up;
    // otherwise viewModel stays null.
    if (getApplication() instanceof vi.b_2) {
      // Same lazy creation as c(), since this may run before anything has called c().
      if (component == null) {
        synchronized (componentLock) {
          if (component == null) {
            component = new si.a_2(this);
          }
        }
      }
      c_2 retainedComponentManager = component.s;
      ComponentActivity viewModelStoreOwner = retainedComponentManager.p;
      ComponentActivity factoryActivity = retainedComponentManager.q;
      // Fetched through a ViewModelProvider so the holder survives configuration changes and is
      // shared by recreated instances.
      viewModel =
          new ViewModelProvider(viewModelStoreOwner, new si.b_2(factoryActivity))
              .get(c_2.b_2.class).e;
      // Attach creation extras to the retained holder when it has none yet.
      if (viewModel.a == null) {
        viewModel.a = f();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // viewModel is null when the application does not provide components, so the null check is
    // needed; clearing drops the extras reference tied to this instance.
    if (viewModel != null) {
      viewModel.a = null;
    }
  }

  public si.g_2 viewModel;
}
