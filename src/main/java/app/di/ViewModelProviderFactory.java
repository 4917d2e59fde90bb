/*
 * Builds the view-model-level component that Hilt uses when a view model is created. build()
 * returns a new ViewModelFactoryImpl over the module and singleton component held here.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelProviderFactory implements ViewModelComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final AppModule appModule;

  public ViewModelProviderFactory(AppModule appModule,
      SingletonComponentImpl singletonComponent) {
    this.appModule = appModule;
    this.singletonComponent = singletonComponent;
  }

  /**
   * The saved state handle and the lifecycle given to these two setters are not kept, so the built
   * component does not depend on either.
   */
  @Override
  public ViewModelProviderFactory savedStateHandle(SavedStateHandle handle) {
    return this;
  }

  @Override
  public ViewModelProviderFactory viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    return this;
  }

  @Override
  public ViewModelFactoryImpl build() {
    return new ViewModelFactoryImpl(appModule, singletonComponent);
  }
}
