package app.billing.listener

import com.android.billingclient.api.BillingResult

internal class BillingResponseHandler : ge.h_2 {

    /**
     * Ignores its argument and always returns the result of ge.l_2.e with null.
     */
    override fun b(t: Any?): ge.i_2 {
        return ge.l_2.e(null)
    }

    companion object {
        @JvmStatic
        fun logResult(billingResult: BillingResult, operation: String) {
            // The response code is read here but nothing further is done with it.
            val responseCode = billingResult.responseCode
        }
    }
}
