/*
 * Builds the activity-level component: build() returns a new ViewModelComponentImpl that shares
 * the module and singleton component given to the constructor.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ComponentHolder implements ActivityComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final AppModule appModule;

  public ComponentHolder(AppModule appModule, SingletonComponentImpl singletonComponent) {
    this.appModule = appModule;
    this.singletonComponent = singletonComponent;
  }

  /**
   * The activity is not kept, so the built component is the same whichever activity is passed.
   */
  @Override
  public ComponentHolder activity(Activity activity) {
    return this;
  }

  @Override
  public ViewModelComponentImpl build() {
    return new ViewModelComponentImpl(appModule, singletonComponent);
  }
}
