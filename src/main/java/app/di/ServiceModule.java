package app.di;

/**
 * Holds the app module for service-scope bindings.
 */
public final class ServiceModule {
  public final AppModule appModule;

  public ServiceModule(AppModule appModule) {
    this.appModule = appModule;
  }
}
