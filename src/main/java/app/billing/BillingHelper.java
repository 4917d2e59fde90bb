/*
 * Static helpers for billing logging. One turns a broadcast action string into an i4_2 constant
 * through BillingActions.ACTION_MAP. Two build the event messages that PurchaseLogger wraps and
 * sends. Each builder writes a field by calling d() on the builder and then a static setter on its
 * q object, and finishes with a(). Any exception yields null, and the PurchaseLogger log methods
 * treat null as nothing to send.
 */
package app.billing;

import android.util.Log;

import com.google.android.gms.internal.play_billing.c4_2;
import com.google.android.gms.internal.play_billing.f4_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.i4_2;
import com.google.android.gms.internal.play_billing.t_2;
import com.google.android.gms.internal.play_billing.w_2;
import com.google.android.gms.internal.play_billing.z3_2;

public final class BillingHelper {
    public static final int NONE;

    static {
        NONE = 0;
        // Reading the map makes sure the action table is initialized with this class.
        t_2 actionMap = BillingActions.ACTION_MAP;
    }

    /**
     * A string not in the table maps to BROADCAST_ACTION_UNSPECIFIED instead of null.
     */
    public static i4_2 fromActionName(String str) {
        return (i4_2) BillingActions.ACTION_MAP.getOrDefault(str, i4_2.BROADCAST_ACTION_UNSPECIFIED);
    }

    /**
     * Nests an f4_2 holding billingResult's int field a, its string field b and reasonCode inside
     * a z3_2 tagged with eventType. A null billingResult throws on the first read inside the try,
     * so the method returns null.
     */
    public static z3_2 buildPurchaseResult(int reasonCode, int eventType, com.android.billingclient.api.a_2 billingResult) {
        try {
            h1_2 eventBuilder = z3_2.u();
            h1_2 resultBuilder = f4_2.u();
            int code = billingResult.a;
            resultBuilder.d();
            f4_2.r((f4_2) resultBuilder.q, code);
            String message = billingResult.b;
            resultBuilder.d();
            f4_2.s((f4_2) resultBuilder.q, message);
            resultBuilder.d();
            f4_2.t((f4_2) resultBuilder.q, reasonCode);
            eventBuilder.d();
            z3_2.s((z3_2) eventBuilder.q, (f4_2) resultBuilder.a());
            eventBuilder.d();
            z3_2.t((z3_2) eventBuilder.q, eventType);
            return (z3_2) eventBuilder.a();
        } catch (Exception e) {
            int loggerState = w_2.a;
            if (Log.isLoggable("BillingLogger", 5)) {
                return null;
            }
            return null;
        }
    }

    /**
     * Wraps only eventType in a c4_2; a failure gives null, which logStatusEvent ignores.
     */
    public static c4_2 buildStatusEvent(int eventType) {
        try {
            h1_2 eventBuilder = c4_2.s();
            eventBuilder.d();
            c4_2.r((c4_2) eventBuilder.q, eventType);
            return (c4_2) eventBuilder.a();
        } catch (Exception e) {
            int loggerState = w_2.a;
            if (Log.isLoggable("BillingLogger", 5)) {
                return null;
            }
            return null;
        }
    }
}
