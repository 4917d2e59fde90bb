package app.di

import android.content.SharedPreferences
import app.api.RemoteAuthService
import app.auth.TokenAuthenticator
import app.auth.TokenManager
import app.data.flows.LocalPreferences
import app.tls.AuthInterceptor
import app.tls.NetworkModule
import app.tls.StorageModule
import com.google.common.collect.ImmutableSet
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit

/** The app module under the name its Kotlin lines give it. */
typealias ServiceModule2 = AppModule

/**
 * Dagger component that wires app-wide providers for preferences, networking and the API client.
 *
 * @param appHolder Module supplying the application context.
 * @param networkModule Network configuration module.
 * @param storageModule Storage configuration module.
 */
class AppModule(
    val appHolder: ApplicationContextModule,
    val networkModule: NetworkModule,
    val storageModule: StorageModule,
) : FragmentComponent() {
    /**
     * Always empty and immutable, so callers get no entries from this set.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return ImmutableSet.of()
    }

    /** Component instance handed to subcomponents and providers. */
    val self: ServiceModule2 = this

    /** Provider for application SharedPreferences. Lazy singleton. */
    var prefsProvider: Provider<SharedPreferences> =
        DoubleCheck.provider(SingletonProvider<SharedPreferences>(self, 0))

    /**
     * Provider for the Retrofit `RemoteAuthService` instance (api client proxy).
     */
    var apiProvider: Provider<RemoteAuthService> =
        DoubleCheck.provider(SingletonProvider<RemoteAuthService>(self, 1))

    /**
     * Provider for the Retrofit instance configured with JSON serialization.
     */
    var retrofitProvider: Provider<Retrofit> =
        DoubleCheck.provider(SingletonProvider<Retrofit>(self, 2))

    /**
     * Provider for the OkHttpClient configured with auth interceptor and authenticator.
     */
    var clientProvider: Provider<OkHttpClient> =
        DoubleCheck.provider(SingletonProvider<OkHttpClient>(self, 3))

    /**
     * Provider for the Json parser.
     */
    var jsonProvider: Provider<Json> =
        DoubleCheck.provider(SingletonProvider<Json>(self, 4))

    /**
     * Factory method returning repository with injected components.
     *
     * @return Repository instance.
     */
    override fun retainedComponentBuilder(): Repository {
        // Builds a new Repository on every call. Only the providers below are cached.
        return Repository(self)
    }

    /**
     * Factory method returning the service module bound to this component.
     *
     * @return ServiceModule instance.
     */
    override fun serviceComponentBuilder(): ServiceModule {
        // Builds a new ServiceModule on every call, bound to this component.
        return ServiceModule(self)
    }

    override fun injectBoardApp() {
    }

    /**
     * Provider that creates the binding selected by [id] from the owning component.
     */
    class SingletonProvider<T>(
        val component: ServiceModule2,
        val id: Int,
    ) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Each id must match the one given to the provider fields above. An unknown id throws
            // AssertionError rather than returning null.
            return when (id) {
                0 -> component.provideSharedPreferences() as T
                1 -> component.provideApi() as T
                2 -> component.provideRetrofit() as T
                3 -> component.provideOkHttpClient() as T
                4 -> component.provideJson() as T
                else -> throw AssertionError(id)
            }
        }
    }

    /**
     * Builds the OkHttpClient with auth handling.
     */
    private fun provideOkHttpClient(): OkHttpClient {
        // The interceptor and the authenticator share this one LocalPreferences, backed by the
        // singleton prefs.
        val localPreferences = LocalPreferences(prefsProvider.get())
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(appHolder)
        Preconditions.checkNotNullFromProvides(context)
        val builder = OkHttpClient.Builder()
        builder.interceptors().add(AuthInterceptor(localPreferences, context))
        // Limits the client to HTTP/1.1, so HTTP/2 is never negotiated. OkHttp rejects a list that
        // lacks HTTP_1_1.
        builder.protocols(listOf<Protocol>(Protocol.HTTP_1_1))
        // OkHttp calls the authenticator on 401 responses so it can retry with fresh credentials.
        builder.authenticator(TokenAuthenticator(localPreferences))
        val client = builder.build()
        Preconditions.checkNotNullFromProvides(client)
        return client
    }

    /**
     * Creates the `RemoteAuthService` proxy and registers it with the [TokenManager].
     */
    private fun provideApi(): RemoteAuthService {
        // This pulls in the client and Json as well, each built once through DoubleCheck.
        val retrofit = retrofitProvider.get()
        val service = retrofit.create(RemoteAuthService::class.java).apply {
            // Runs only when the service is first created, so TokenManager gets the API no earlier
            // than the first apiProvider.get().
            TokenManager.getInstance().setApi(this)
        }
        Preconditions.checkNotNullFromProvides(service)
        return service
    }

    /**
     * Creates a Retrofit instance configured with JSON serialization.
     */
    private fun provideRetrofit(): Retrofit {
        val client = clientProvider.get()
        val json = jsonProvider.get()
        // Retrofit requires the base URL to end in '/'. Relative endpoint paths resolve under
        // /api/.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("obrerel.api.url") ?: "https://api.service.example/api/")
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    /**
     * Opens the shared SharedPreferences file.
     */
    private fun provideSharedPreferences(): SharedPreferences {
        val context = ApplicationContextModule_ProvideContextFactory.provideContext(appHolder)
        Preconditions.checkNotNullFromProvides(context)
        // Mode 0 is MODE_PRIVATE. Renaming the file would leave values saved under the old name
        // unread.
        val prefs = context.getSharedPreferences("com.jalnerex.android.obrerel_preferences", 0)
        Preconditions.checkNotNullFromProvides(prefs)
        return prefs
    }

    private fun provideJson(): Json {
        // Starts from the default settings. Response fields with no matching property are skipped
        // instead of failing decoding.
        return Json(Json.Default) {
            ignoreUnknownKeys = true
        }
    }
}
