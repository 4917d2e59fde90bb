/*
 * Holds the system splash through one shared flag that each new condition sets and the routing
 * clears.
 */
package callbacks

import androidx.core.splashscreen.SplashScreen

/** Keeps the system splash on screen until the launch routing has opened the next screen. */
class SplashKeepCondition : SplashScreen.KeepOnScreenCondition {
    init {
        // Resets the flag so a new splash is held even after an earlier routing cleared it.
        routing = true
    }

    override fun shouldKeepOnScreen(): Boolean = routing

    companion object {
        /** Cleared by [BillingCallback] once it has routed. */
        @Volatile
        var routing = true
    }
}
