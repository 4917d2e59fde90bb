/*
 * Single accessor that returns the screen's tracker, or null when it has none.
 */
package host

import paywall.trigger.AnalyticsTracker

/** A screen that logs its events through an [AnalyticsTracker] (the set-up prompt logs through its parent). */
interface EventLoggerHost {
    fun eventLogger(): AnalyticsTracker?
}
