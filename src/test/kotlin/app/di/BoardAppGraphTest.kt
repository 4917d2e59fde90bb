/*
 * Checks that the app's Hilt graph keeps one SharedPreferences instance, and that a view model
 * built through Hilt's activity factory reads from that same instance.
 */
package app.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.ui.auth.AuthViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BoardAppGraphTest {
    /** A Hilt activity as the Hilt_* bases make one: its component comes from ActivityComponentManager. */
    class HostActivity : ComponentActivity(), GeneratedComponentManager<Any> {
        private val manager = ActivityComponentManager(this)
        /**
         * Delegates to the manager, so Hilt's factory lookup below can get the activity component
         * from this activity.
         */
        override fun generatedComponent(): Any = manager.generatedComponent()
    }

    @Test
    fun appGraphHandsViewModelsTheAppPreferences() {
        val app = RuntimeEnvironment.getApplication() as BoardApp
        val singleton = app.generatedComponent() as AppModule
        // Two gets return the same object, so the preferences are held once for the whole app.
        assertSame(singleton.prefsProvider.get(), singleton.prefsProvider.get())
        // commit writes the token before the view model is created and reads it.
        singleton.prefsProvider.get().edit().putString("KEY_ACCESS_TOKEN", "t1").commit()

        val activity = Robolectric.buildActivity(HostActivity::class.java).create().get()
        // Wraps the activity's default factory with Hilt's, so AuthViewModel receives its injected
        // repository.
        val factory = DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory)
        val viewModel = ViewModelProvider(activity, factory)[AuthViewModel::class.java]
        // The value written through the graph's preferences comes back through the view model's
        // repository.
        assertEquals("t1", viewModel.localRepository.getAccessToken())
    }
}
