/*
 * Receives the result of a launched purchase activity. Only RESULT_OK marks the paywall settings
 * active and posts true to the shared status LiveData. Every result code, cancel included, is then
 * passed to the lifecycle observer.
 */
package app.paywall

import android.app.Activity
import com.jalnerex.android.obrerel.ui.paywall.PaywallLifecycleObserver
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings
import com.jalnerex.android.obrerel.ui.paywall.PaywallStatusLiveData
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class PurchaseResultListener(private val paywallLifecycleObserver: PaywallLifecycleObserver) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        with(result) {
            if (resultCode == Activity.RESULT_OK) {
                PaywallSettings.getInstance()?.active = true
                PaywallStatusLiveData.getInstance().postValue(true)
            }
            // Runs for any result code, so the observer must handle non-OK results itself.
            paywallLifecycleObserver.onPurchased(resultCode)
        }
    }
}
