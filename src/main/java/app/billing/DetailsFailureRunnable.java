/*
 * When run, logs a purchase event built from 24, 4 and b_2.k through the client's actions, then
 * passes the same b_2.k result and the request's message to the handler's logResult.
 */
package app.billing;

import app.billing.listener.BillingResponseHandler;

import com.android.billingclient.api.b_2;

// Reports a timed-out request to the logger and hands the timeout result to the handler.
public final class DetailsFailureRunnable implements Runnable {

    public final BillingResponseHandler errorReporter;
    public final BillingClient client;
    public final BillingRequest request;

    public DetailsFailureRunnable(
            BillingResponseHandler errorReporterInstance,
            BillingClient client,
            BillingRequest request) {
        this.client = client;
        this.errorReporter = errorReporterInstance;
        this.request = request;
    }

    /**
     * The cast of client.actions fails at run time unless actions is a BillingEventLogger.
     */
    @Override
    public final void run() {

        ((BillingEventLogger) client.actions).logPurchaseEvent(
                BillingHelper.buildPurchaseResult(
                        24,
                        4,
                        b_2.k));

        errorReporter.logResult(
                b_2.k,
                request.message);
    }
}
