/*
 * Builds the service-level component: build() returns a new KeyboardServiceInjector holding the
 * module given here.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class ServiceModule implements ServiceComponentBuilder {
  public final AppModule appModule;

  public ServiceModule(AppModule appModule) {
    this.appModule = appModule;
  }

  /**
   * The service is not kept; the built injector depends only on the module.
   */
  @Override
  public ServiceModule service(Service service) {
    return this;
  }

  @Override
  public KeyboardServiceInjector build() {
    return new KeyboardServiceInjector(appModule);
  }
}
