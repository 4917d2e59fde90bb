/*
 * When run, logs a purchase event built from 24, 7 and b_2.k through the client's actions, then
 * answers the listener with b_2.k and no product details.
 */
package app.billing;

import com.android.billingclient.api.b_2;

import java.util.ArrayList;

// Reports a timed-out details query and answers it with an empty list.
public final class EmptyDetailsRunnable implements Runnable {

    public final BillingClient client;
    public final ProductDetailsListener listener;

    public EmptyDetailsRunnable(
            BillingClient client,
            ProductDetailsListener listener
    ) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void run() {

        ((BillingEventLogger) client.actions).logPurchaseEvent(
                BillingHelper.buildPurchaseResult(
                        24,
                        7,
                        b_2.k));

        // A new empty list is made on each run, so it is never shared with another caller.
        listener.onProductDetailsResponse(
                b_2.k,
                new ArrayList<PlanItem>());
    }
}
