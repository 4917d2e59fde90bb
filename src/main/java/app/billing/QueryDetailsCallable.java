/*
 * Fetches product details for every item in the params, sending at most 20 ids per call to the
 * billing service, and gives the collected PlanItem list to the listener at the end. The loop
 * moves index through productItems. Each batch builds an id Bundle and an extras Bundle, calls
 * service.m, then parses each JSON string in DETAILS_LIST into a PlanItem. Any failure sets
 * billingClientError and debugMessage, logs its own event and leaves the loop. The listener then
 * gets that code together with whatever items the earlier batches produced.
 */
package app.billing;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.billing.ProductDetailsParams.ProductItem;

import com.android.billingclient.api.b_2;
import com.google.android.gms.internal.play_billing.c5_2;
import com.google.android.gms.internal.play_billing.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class QueryDetailsCallable implements Callable {

    public final BillingClient client;
    public final ProductDetailsListener listener;
    public final ProductDetailsParams params;

    public QueryDetailsCallable(BillingClient client, ProductDetailsParams productDetailsParams, ProductDetailsListener productDetailsResponseListener) {
        this.client = client;
        this.params = productDetailsParams;
        this.listener = productDetailsResponseListener;
    }

    @Override
    public final Object call() {

        /* prepare */
        BillingClient currentClient = this.client;
        ProductDetailsParams currentParams = this.params;
        ProductDetailsListener currentListener = this.listener;
        ArrayList<PlanItem> arrayList = new ArrayList<>();
        List productItems = currentParams.productItems;
        // The list must hold at least one item, because get(0) throws on an empty list before the
        // listener is reached. The first item's productType is sent with every batch, even if
        // later items carry another type.
        String productType = ((ProductItem) productItems.get(0)).productType;
        int index = 0;
        int size = productItems.size();
        // These start as success values. Every failure path overwrites them before leaving the
        // loop.
        int billingClientError = 0;
        String debugMessage = "";

        /* Query the details in batches of at most 20 products. */
        batches:
        while (true) {
            // Reached only after every batch has been read without error, so the listener receives
            // code 0 and an empty message.
            if (index >= size) {
                billingClientError = 0;
                debugMessage = "";
                break;
            }
            int detailCount = index + 20;
            // Caps the batch end at size: with 45 items the batches are [0,20), [20,40) and
            // [40,45).
            int lastProduct = detailCount > size ? size : detailCount;

            // Copying the subList means this batch is no longer a view backed by productItems.
            List<ProductItem> subProductItems = new ArrayList(productItems.subList(index, lastProduct)); // isolate the current products from the list
            ArrayList<String> ids = new ArrayList<>(); // gather all the ids from the products

            int n = subProductItems.size();
            for (int i = 0; i < n; i++) { // loop through the products of this batch
                ids.add(((ProductItem) subProductItems.get(i)).productId); // add the products id to the id list
            }

            Bundle skuDetailsParams = new Bundle();

            skuDetailsParams.putStringArrayList("ITEM_ID_LIST", ids); // attach the id list to the request
            skuDetailsParams.putString("playBillingLibraryVersion", currentClient.libraryVersion); // attach the library version to the request

            Bundle skuDetails;
            try {
                c5_2 billingService = currentClient.service;
                // Version 20 is sent only when the client flagged API 20 support; otherwise 17 is
                // sent.
                int billingVersion = currentClient.api20Supported ? 20 : 17;
                String packageName = currentClient.context.getPackageName();
                String libraryVersion = currentClient.libraryVersion;
                if (TextUtils.isEmpty(null)) {
                    currentClient.context.getPackageName();
                }
                if (TextUtils.isEmpty(null)) {
                    currentClient.context.getPackageName();
                }

                Bundle skuDetailsExtra = new Bundle();
                skuDetailsExtra.putString("playBillingLibraryVersion", libraryVersion);
                skuDetailsExtra.putBoolean("enablePendingPurchases", true);
                skuDetailsExtra.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");

                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> skuSerializedDocids = new ArrayList<>();

                int size2 = subProductItems.size();
                boolean containsEmptyToken = false;
                for (int i3 = 0; i3 < size2; i3++) { // convert product items to request arguments

                    ProductItem product = subProductItems.get(i3);
                    String offerToken = null;

                    skuDetailsTokens.add(offerToken);
                    containsEmptyToken |= !TextUtils.isEmpty(offerToken);

                    // The throw lands in the catch below. Any first_party item therefore ends the
                    // whole query with code 6 before this batch is sent.
                    if (product.productType.equals("first_party")) {
                        throw new NullPointerException("Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                    }
                }
                if (containsEmptyToken) {
                    skuDetailsExtra.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuDetailsTokens); // attach token list to include offers
                }
                if (!skuSerializedDocids.isEmpty()) {
                    skuDetailsExtra.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", skuSerializedDocids); // attach the serialized doc id list
                }

                // pass the prepared request to the billing service to retrieve the details
                skuDetails = billingService.m(
                        billingVersion,
                        packageName,
                        productType,
                        skuDetailsParams,
                        skuDetailsExtra);
            } catch (Exception e2) {

                // Any exception from building or sending this batch, including a RemoteException
                // from the service, stops further batches. Each failure path logs a different
                // first argument (43 here; 44, 46, 47, 23 or 45 elsewhere), always with 7.
                billingClientError = 6;
                debugMessage = "An internal error occurred.";
                int v3 = w_2.a;
                Log.isLoggable("BillingClient", 5);
                ((BillingEventLogger) currentClient.actions).logPurchaseEvent(
                        BillingHelper.buildPurchaseResult(
                                43,
                                7,
                                b_2.h));

                break;
            }

            // A null reply counts as unavailable items, code 4, and no later batch is queried.
            if (skuDetails == null) {
                int v = w_2.a;
                Log.isLoggable("BillingClient", 5);

                ((BillingEventLogger) currentClient.actions).logPurchaseEvent(
                        BillingHelper.buildPurchaseResult(
                                44,
                                7,
                                b_2.p));
                billingClientError = 4;
                debugMessage = "Item is unavailable for purchase.";
                break;
            }

            if (skuDetails.containsKey("DETAILS_LIST")) {

                ArrayList<String> responseList = skuDetails.getStringArrayList("DETAILS_LIST");
                if (responseList != null) {
                    for (int i = 0; i < responseList.size(); i++) { // loop through the products
                        String detailsJson = responseList.get(i); // isolate the current details json

                        PlanItem skuDetails2;

                        try {
                            skuDetails2 = new PlanItem(detailsJson);
                        } catch (JSONException e) {

                            int v = w_2.a;
                            Log.isLoggable("BillingClient", 5);

                            ((BillingEventLogger) currentClient.actions).logPurchaseEvent(
                                    BillingHelper.buildPurchaseResult(
                                            47,
                                            7,
                                            b_2.a(6, "Error trying to decode SkuDetails.")));

                            billingClientError = 6;
                            debugMessage = "Error trying to decode SkuDetails.";
                            // The labeled break leaves the outer while, not just this for loop, so
                            // one bad JSON entry stops all remaining batches.
                            break batches;
                        }

                        w_2.d("BillingClient", "Got product details: ".concat(skuDetails2.toString()));
                        // Entries parsed before a failure stay in the list and still reach the
                        // listener.
                        arrayList.add(skuDetails2);
                    }

                    /* Continue with the next batch */
                    index = lastProduct;
                    continue;
                }

                // Reached when the DETAILS_LIST key exists but its value is null. This is handled
                // like a null reply, with code 4.
                int v = w_2.a;
                Log.isLoggable("BillingClient", 5);

                ((BillingEventLogger) currentClient.actions).logPurchaseEvent(
                        BillingHelper.buildPurchaseResult(
                                46,
                                7,
                                b_2.p));
                billingClientError = 4;
                debugMessage = "Item is unavailable for purchase.";
                break;
            }

            /* The response holds no details list - end the operation */

            int responseCodeFromBundle = w_2.a(skuDetails, "BillingClient");
            String debugMessageFromBundle = w_2.c(skuDetails, "BillingClient");
            debugMessage = debugMessageFromBundle;
            // A non-zero code read from the reply is passed on unchanged, together with the
            // reply's own debug message.
            if (responseCodeFromBundle != 0) {
                Log.isLoggable("BillingClient", 5);

                ((BillingEventLogger) currentClient.actions).logPurchaseEvent(BillingHelper.buildPurchaseResult(23, 7, b_2.a(responseCodeFromBundle, debugMessageFromBundle)));
                billingClientError = responseCodeFromBundle;
            } else {
                Log.isLoggable("BillingClient", 5);

                ((BillingEventLogger) currentClient.actions).logPurchaseEvent(BillingHelper.buildPurchaseResult(45, 7, b_2.a(6, debugMessageFromBundle)));
                // A reply whose code is 0 but that has no DETAILS_LIST is still reported as a
                // failure, with code 6.
                billingClientError = 6;
            }

            break;
        }

        // Runs once, after the loop, with the last code and message and every detail gathered so
        // far.
        currentListener.onProductDetailsResponse(b_2.a(billingClientError, debugMessage), arrayList);

        // The outcome is delivered only through the listener; callers of call() always get null.
        return null;
    }
}
