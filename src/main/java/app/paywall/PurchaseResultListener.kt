package app.paywall

import android.app.Activity
import com.jalnerex.android.obrerel.ui.paywall.PaywallLifecycleObserver
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings
import com.jalnerex.android.obrerel.ui.paywall.PaywallStatusLiveData
import intents.ActivityResult
import intents.UriCallback

class PurchaseResultListener(private val paywallLifecycleObserver: PaywallLifecycleObserver) : UriCallback {
    override fun onResult(result: Any?) {
        // Assumes the callback always delivers an ActivityResult; any other type throws
        // ClassCastException.
        with(result as ActivityResult) {
            if (resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK marks the paywall active and pushes true to the status LiveData.
                PaywallSettings.getInstance()?.active = true
                PaywallStatusLiveData.getInstance().h(true)
            }
            // The observer is told about every result code, including cancellations.
            paywallLifecycleObserver.onPurchased(resultCode)
        }
    }
}
