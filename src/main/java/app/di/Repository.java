/*
 * Builds the activity-retained component. The builder stores the saved-state holder it is given
 * and then builds a component from the app module.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component, which shares the app module of the singleton graph.
 */
public final class Repository implements ActivityRetainedComponentBuilder {
  public final AppModule appModule;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Repository(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Repository savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
    // Returns the builder itself, so the setter can be chained before build.
    this.savedStateHandleHolder = savedStateHandleHolder;
    return this;
  }

  @Override
  public SingletonComponentImpl build() {
    // Each call creates a new SingletonComponentImpl from the app module passed to the
    // constructor.
    return new SingletonComponentImpl(appModule);
  }
}
