/*
 * Reads the trial length and two other values from the config store's in-app defaults. It then
 * drives LocalPreferences' trial check by writing the trial start two days back and then three
 * days back.
 */
package app.config

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.data.flows.LocalPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

// The trial rule every free-tier gate rests on: the trial length comes from Remote Config's
// in-app defaults (res/xml/remote_config_defaults.xml), and a trial that never started is over.
@RunWith(RobolectricTestRunner::class)
class TrialConfigTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun trialLengthComesFromTheDefaultsAndEndsTheTrial() {
        val store = ConfigStore.init(context)
        // javaObjectType asks for java.lang.Integer, the boxed class, rather than the primitive
        // int.
        assertEquals(3, store.getValue(ConfigKeys.TRIAL_EXPIRED_DAY_CONFIG, Int::class.javaObjectType))
        assertEquals(false, store.getValue(ConfigKeys.RATING_CONFIG, Boolean::class.javaObjectType))
        assertNull(store.premiumCondition)

        // The trial start is kept in this "trial" file under KEY_SYSTEM_TIME_TRIAL, which
        // LocalPreferences reads.
        val prefs = context.getSharedPreferences("trial", Context.MODE_PRIVATE)
        val local = LocalPreferences(prefs)
        assertTrue(local.isTrialExpired())
        val day = TimeUnit.DAYS.toMillis(1)
        // Two days back is 172,800,000 ms, inside the three-day length, so the trial still runs.
        prefs.edit().putLong("KEY_SYSTEM_TIME_TRIAL", System.currentTimeMillis() - 2 * day).commit()
        assertFalse(local.isTrialExpired())
        // Three days back already counts as expired.
        prefs.edit().putLong("KEY_SYSTEM_TIME_TRIAL", System.currentTimeMillis() - 3 * day).commit()
        assertTrue(local.isTrialExpired())
    }
}
