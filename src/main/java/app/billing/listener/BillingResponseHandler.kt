package app.billing.listener

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

internal class BillingResponseHandler : ConsumeResponseListener, SuccessContinuation<Any?, Void?> {

    /**
     * Ignores its argument and always returns Tasks.forResult(null).
     */
    override fun then(t: Any?): Task<Void?> {
        return Tasks.forResult(null)
    }

    /** The app's role: BillingManager hands it the consume answer, which is only logged. */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) =
        logResult(billingResult, "consume")

    companion object {
        @JvmStatic
        fun logResult(billingResult: BillingResult, operation: String) {
            // The response code is read here but nothing further is done with it.
            val responseCode = billingResult.responseCode
        }
    }
}
