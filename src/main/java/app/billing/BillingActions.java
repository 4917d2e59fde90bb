/*
 * Pairs each of three billing broadcast action strings with an i4_2 constant;
 * BillingHelper.fromActionName looks strings up here, and PurchaseLogger implements this
 * interface.
 */
package app.billing;

import com.google.android.gms.internal.play_billing.i4_2;
import com.google.android.gms.internal.play_billing.t_2;

public interface BillingActions {
    t_2 ACTION_MAP = t_2.a(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", i4_2.PURCHASES_UPDATED_ACTION, "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", i4_2.LOCAL_PURCHASES_UPDATED_ACTION, "com.android.vending.billing.ALTERNATIVE_BILLING", i4_2.ALTERNATIVE_BILLING_ACTION}, null);
}
