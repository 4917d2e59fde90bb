/*
 * When run, sets the connection's client to state 0 with no service, logs an event built from 24,
 * 6 and b_2.k, then passes b_2.k to onSetupFailed.
 */
package app.billing;

import com.android.billingclient.api.b_2;

// Resets the client connection after a timeout and reports the failure.
public final class ServiceResetRunnable implements Runnable {

    public final ConnectionListener connection;

    public ServiceResetRunnable(ConnectionListener connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        // Clearing these before onSetupFailed means code run from that callback already sees the
        // reset client.
        connection.client.state = 0;
        connection.client.service = null;

        ((BillingEventLogger) connection.client.actions).logPurchaseEvent(BillingHelper.buildPurchaseResult(
                24,
                6,
                b_2.k));

        connection.onSetupFailed(b_2.k);
    }
}
