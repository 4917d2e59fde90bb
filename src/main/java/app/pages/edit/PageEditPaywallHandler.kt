/*
 * Result callback for the paywall screen. It ignores the returned result and calls the fragment's
 * onCompleteCallback only when paywall settings exist and are active.
 */
package app.pages.edit

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings

/**
 * Lambda for paywall completion handling.
 */
internal class PageEditPaywallHandler(
    private val owner: PageEditFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val pw = PaywallSettings.getInstance()
        if (pw != null && pw.active) {
            owner.onCompleteCallback()
        }
    }
}
