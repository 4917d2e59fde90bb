/*
 * Injects a KeyboardService once the service component reports it available, filling both of its
 * repository fields with new instances built from the module's providers.
 */
package app.di;

import com.jalnerex.android.obrerel.service.KeyboardService;

import app.data.flows.LocalPreferences;
import app.data.flows.NetworkRepository;
import app.obrerel.data.RemoteDataSource;

public final class KeyboardServiceInjector extends ReceiverComponent {
  public final AppModule appModule;

  public KeyboardServiceInjector(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public void onServiceAvailable(KeyboardService instance) {
    // Each call wraps the API provider's current value in a new RemoteDataSource and
    // NetworkRepository.
    instance.networkRepository = new NetworkRepository(new RemoteDataSource(appModule.getApiProvider().get()));
    instance.localRepository = new LocalPreferences(appModule.getPrefsProvider().get());
  }
}
