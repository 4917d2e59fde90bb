/*
 * Starts the app from SplashActivity for the start script and follows each screen the app starts.
 * It then prints the last screen with its visible texts. With a start email set, the user is first
 * signed in through the app's own repository and code-verification flow. The resulting tokens are
 * written to the preferences the app reads before the splash screen is built. Each step lets the
 * main looper settle so that background results reach the screen.
 */
package app.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import app.arch.flow.Result
import app.data.flows.NetworkRepository
import app.data.flows.VerifyOtpFlow
import app.di.AppModule
import app.network.auth.Resource
import app.network.auth.VerifyLoginResponse
import app.obrerel.data.RemoteDataSource
import app.tls.NetworkModule
import app.tls.StorageModule
import com.google.firebase.FirebaseApp
import com.jalnerex.android.obrerel.ui.splash.SplashActivity
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of the README's start command (tools/start.sh), not a test of the suite: starts
 * the app from its launcher, SplashActivity, with BoardApp under Robolectric against the API at
 * obrerel.api.url, follows the screens it opens and prints the one it reaches with its visible
 * texts. With obrerel.start.email set, that user is signed in at the stand-in first and has done
 * onboarding, as a returning user has.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)   // the device's Firebase init provider
        System.getProperty("obrerel.start.email")?.let { email ->
            val api = System.getProperty("obrerel.api.url")
            // Builds the API from the app's modules by hand, outside Hilt, before any screen
            // exists.
            val component = AppModule(ApplicationContextModule(app), NetworkModule(), StorageModule())
            val repository = NetworkRepository(RemoteDataSource(component.apiProvider.get()))
            // Asks the server to send a login code; single() requires exactly one emission.
            runBlocking { repository.login(email).single() }
            val hook = Request.Builder().url(api.removeSuffix("api/") + "_test/login-code?email=$email").build()
            // Takes the first run of digits quoted after "code" in the hook's JSON reply; if
            // nothing matches, the !! throws.
            val code = Regex("\"code\": *\"(\\d+)\"").find(OkHttpClient().newCall(hook).execute().use { it.body!!.string() })!!.groupValues[1]
            // single() and the cast to Success make a failed verification throw instead of
            // starting the app signed out.
            val tokens = runBlocking { (flow<Result<Resource<*>>> { VerifyOtpFlow(repository, code, email).collect(this) }.single() as Result.Success).value.data as VerifyLoginResponse }
            // commit = true writes synchronously, so the tokens and the cleared first-open flag
            // are stored before SplashActivity reads them.
            app.getSharedPreferences("com.jalnerex.android.obrerel_preferences", 0).edit(commit = true) {
                putString("KEY_ACCESS_TOKEN", tokens.accessToken)
                putString("KEY_REFRESH_TOKEN", tokens.refreshToken)
                putBoolean("KEY_FIRST_TIME_OPEN_APP", false)
            }
        }
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        while (true) {
            settle()
            // the app's own screens; an implicit intent (the notification permission request) is the system's
            val next: Intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null } ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            // The started intent is passed on so the next screen receives its extras.
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
        settle()
        println("screen: " + activity.javaClass.name)
        texts(activity.window.decorView).forEach { println("  " + it) }
    }

    private fun settle() {
        // Fifty rounds of idling, each followed by a 20 ms sleep, give background work about a
        // second to post back to the main thread.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /**
     * Walks the view tree depth first. A view that is not shown is skipped with its whole subtree,
     * and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
