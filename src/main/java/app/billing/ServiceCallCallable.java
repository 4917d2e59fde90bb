/*
 * Defers one call to the billing service's k method until call() runs and returns its result
 * unchanged. The constructor keeps the API version, the sku, the token argument (stored as
 * skuType) and the extras. The package name is read from the client's context only at call time.
 */
package app.billing;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

// Wraps a call to the billing service so it can run on an executor.
public final class ServiceCallCallable implements Callable {

    public final int apiVersion;
    public final Bundle extras;
    public final BillingClient client;
    public final String sku;
    public final String skuType;

    public ServiceCallCallable(BillingClient client, int apiVersion, String sku, String token, ResultHolder result, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = token;
        this.extras = extras;
    }

    @Override
    public final Object call() throws RemoteException {
        BillingClient client = this.client;
        // A RemoteException from the service leaves call() directly; through an executor's Future
        // it appears as an ExecutionException.
        return client.service.k(
                apiVersion,
                client.context.getPackageName(),
                sku,
                skuType,
                extras);
    }
}
