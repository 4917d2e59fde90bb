package app.di;

import builders.ComponentBuilder;

/**
 * Carries the app module and singleton graph to the view model factory so it does not need its own
 * references.
 */
public final class ViewModelProviderFactory implements ComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final AppModule appModule;

  public ViewModelProviderFactory(AppModule appModule,
      SingletonComponentImpl singletonComponent) {
    this.appModule = appModule;
    this.singletonComponent = singletonComponent;
  }
}
