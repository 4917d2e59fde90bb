/*
 * Starts the stub API server as a child process, learns its URL from the line it prints, and
 * builds the app's own repository against it. Tests therefore run the real request code. signIn
 * stores the tokens in the preferences that later calls and the token refresh read. The top-level
 * helpers unwrap single-result flows and let Robolectric's main looper run until views reach a
 * wanted state.
 */
package app.data.flows

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.Result
import app.di.AppModule
import app.network.auth.Resource
import app.network.auth.VerifyLoginResponse
import app.obrerel.data.RemoteDataSource
import app.tls.NetworkModule
import app.tls.StorageModule
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.Closeable
import java.time.Duration

/**
 * Runs stubs/api_server.py on a free port for one test and points obrerel.api.url at it;
 * [repository] and [local] are the app's data layer wired to it.
 */
class StubApi(context: Context) : Closeable {
    /**
     * Port 0 lets the server take a free port, which is learned from its output below; stderr is
     * merged so one reader drains everything.
     */
    private val process = ProcessBuilder("python3", "stubs/api_server.py", "--port", "0")
        .redirectErrorStream(true).start()
    val url: String = process.inputStream.bufferedReader().let { out ->
        val line = generateSequence { out.readLine() }.first { it.startsWith("listening on ") }
        // Without a reader the pipe could fill and block the server's writes; the thread is a
        // daemon, so it never keeps the JVM alive.
        Thread { out.forEachLine { } }.apply { isDaemon = true }.start()   // keep the pipe drained
        line.removePrefix("listening on ").trim()
    }
    /**
     * Runs after url is set and before repository is built, which reads this property.
     */
    init { System.setProperty("obrerel.api.url", url) }

    /**
     * The file name is the package name plus _preferences; the token test expects the repository's
     * refresh to write here.
     */
    val local = LocalPreferences(context.getSharedPreferences("com.jalnerex.android.obrerel_preferences", 0))
    val repository = repositoryAt(System.getProperty("obrerel.api.url"), context)

    // The app's own SingletonC (app/di/ServiceModule2) builds the client; it reads obrerel.api.url.
    fun repositoryAt(baseUrl: String, context: Context): NetworkRepository {
        // Each call builds a new component, so its singletons are not shared with earlier
        // repositories.
        System.setProperty("obrerel.api.url", baseUrl)
        val component = AppModule(ApplicationContextModule(context), NetworkModule(), StorageModule())
        return NetworkRepository(RemoteDataSource(component.apiProvider.get()))
    }

    /** Calls a /_test/ hook of the server and returns its JSON answer. */
    fun hook(path: String, post: Boolean = false): String {
        // For a base ending in api/, that segment is replaced, so .../api/ plus expire-tokens
        // becomes .../_test/expire-tokens.
        val request = Request.Builder().url(url.removeSuffix("api/") + "_test/" + path)
            .apply { if (post) post(ByteArray(0).toRequestBody()) }.build()
        // use closes the response; a missing body throws.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Signs [email] in as the sign-in screens do (login, the code, VerifyOtpFlow) and keeps its tokens. */
    fun signIn(email: String) {
        // The login call makes the server issue a code; its one result is discarded.
        runBlocking { repository.login(email).single() }
        // The code is the digits of the JSON code field; if nothing matches, the !! throws.
        val code = Regex("\"code\": *\"(\\d+)\"").find(hook("login-code?email=$email"))!!.groupValues[1]
        val done = runBlocking { flow<Result<Resource<*>>> { VerifyOtpFlow(repository, code, email).collect(this) }.single() }
        // A failed verification fails this cast and ends the test.
        val tokens = (done as Result.Success).value.data as VerifyLoginResponse
        local.saveAccessToken(tokens.accessToken)
        local.saveRefreshToken(tokens.refreshToken)
    }

    override fun close() = process.destroy()
}

/** The value of the one successful result that [flow] (or a flow built from [block]) emits. */
fun <T> ok(flow: Flow<Result<T>>): T = runBlocking { (flow.single() as Result.Success).value }

/**
 * Builds the flow from a collector block, so a flow class that collects into a FlowCollector can
 * be passed as a lambda.
 */
fun <T> ok(block: suspend FlowCollector<Result<T>>.() -> Unit): T = ok(flow(block))

/** Runs the main looper, its clock moved on by [tick] each round, until [condition] holds (10 s at most). */
fun waitUntil(tick: Duration = Duration.ZERO, condition: () -> Boolean) {
    // Ten seconds of wall-clock time, not looper time.
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        // idleFor moves the paused main looper's clock by tick and runs what falls due; with ZERO
        // only tasks that are already due run.
        shadowOf(Looper.getMainLooper()).idleFor(tick)
        // The real sleep gives background work, such as network calls, time to finish.
        Thread.sleep(20)
    }
    // Checked once more, so a timeout fails with an assertion error.
    assertTrue(condition())
}

/** The texts that this view and the views inside it show. */
fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
    else listOfNotNull((this as? TextView)?.text?.toString())

/** This view and every view inside it. */
fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

/** The row of this list that shows [text], once the main looper's frames have laid out the list's latest data. */
fun RecyclerView.rowShowing(text: String): View {
    try {
        waitUntil(Duration.ofMillis(20)) {
            // A pending layout or adapter update could leave rows showing old data, so both must
            // be settled too.
            !isLayoutRequested && !hasPendingAdapterUpdates() && (0 until childCount).any { text in getChildAt(it).texts() }
        }
    } catch (e: AssertionError) {
        // Rethrown with the list's size, item count and row texts, to show what the list held
        // instead.
        throw AssertionError("no row shows \"$text\": ${width}x$height, ${adapter?.itemCount} items, rows ${(0 until childCount).map { getChildAt(it).texts() }}")
    }
    // Only rows attached as children are searched, so the text must be on a laid-out row.
    return (0 until childCount).map { getChildAt(it) }.first { text in it.texts() }
}
