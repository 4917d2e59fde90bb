/*
 * Receives loaded settings from a deferred value and stores them in the holder's settingsRef,
 * replacing what it held.
 */
package app.paywall

import android.util.Log
import app.crashlytics.SettingsData
import app.crashlytics.SettingsHolder
import app.inject.DeferredValue
import app.inject.ValueProvider

// The Firebase Crashlytics half of the R8-merged PurchaseResponseListener: it hands the loaded
// settings on to their holder.
class CrashlyticsSettingsHandler(
    private val target: Any
) : DeferredValue.Handler<SettingsData> {
    /**
     * If target is not a SettingsHolder, the cast throws ClassCastException before provider.get()
     * runs, so nothing is stored.
     */
    override fun handle(provider: ValueProvider<SettingsData>) {
        // In this role the target must be a SettingsHolder; the same instance cannot serve both
        // roles.
        val holder = target as SettingsHolder
        // The result of this check is discarded and does not affect what follows.
        Log.isLoggable("FirebaseCrashlytics", 3)
        holder.settingsRef.set(provider.get())
    }
}
