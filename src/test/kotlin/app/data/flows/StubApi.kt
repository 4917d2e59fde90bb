package app.data.flows

import android.content.Context
import app.api.RemoteAuthService
import app.auth.TokenAuthenticator
import app.auth.TokenManager
import app.obrerel.data.RemoteDataSource
import app.tls.AuthInterceptor
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import java.io.Closeable

/**
 * Runs stubs/api_server.py on a free port for one test and points obrerel.api.url at it;
 * [repository] and [local] are the app's data layer wired to it.
 */
class StubApi(context: Context) : Closeable {
    private val process = ProcessBuilder("python3", "stubs/api_server.py", "--port", "0")
        .redirectErrorStream(true).start()
    val url: String = process.inputStream.bufferedReader().let { out ->
        val line = generateSequence { out.readLine() }.first { it.startsWith("listening on ") }
        Thread { out.forEachLine { } }.apply { isDaemon = true }.start()   // keep the pipe drained
        line.removePrefix("listening on ").trim()
    }
    init { System.setProperty("obrerel.api.url", url) }

    val local = LocalPreferences(context.getSharedPreferences("com.jalnerex.android.obrerel_preferences", 0))
    val repository = repositoryAt(System.getProperty("obrerel.api.url"), context)

    // Built as app/di/ServiceModule2 builds it (temporary until that component compiles).
    fun repositoryAt(baseUrl: String, context: Context): NetworkRepository {
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(local, context))
            .protocols(listOf(Protocol.HTTP_1_1)).authenticator(TokenAuthenticator(local)).build()
        val api = Retrofit.Builder().client(client).baseUrl(baseUrl)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(RemoteAuthService::class.java)
        TokenManager.getInstance().setApi(api)
        return NetworkRepository(RemoteDataSource(api))
    }

    /** Calls a /_test/ hook of the server and returns its JSON answer. */
    fun hook(path: String, post: Boolean = false): String {
        val request = Request.Builder().url(url.removeSuffix("api/") + "_test/" + path)
            .apply { if (post) post(ByteArray(0).toRequestBody()) }.build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    override fun close() = process.destroy()
}
