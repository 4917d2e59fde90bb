package app.di;

/**
 * Carries the module and singleton graph into the next component so child components share them.
 */
public final class ComponentHolder {
  public final SingletonComponentImpl singletonComponent;

  public final AppModule appModule;

  public ComponentHolder(AppModule appModule, SingletonComponentImpl singletonComponent) {
    this.appModule = appModule;
    this.singletonComponent = singletonComponent;
  }
}
