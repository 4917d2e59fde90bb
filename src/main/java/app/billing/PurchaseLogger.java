/*
 * Wraps billing events in u4_2 log messages and hands them to a BillingEventSender built from the
 * context. Purchase and status events arrive already built, for example by BillingHelper, and get
 * clientInfo attached when it is present. Purchase-history data is built into an l4_2 here and
 * passed to sendEvent. sendEvent also requires clientInfo, reads the device's Settings.Secure
 * android_id to compute a bucket, and marks BillingLogState as initialized. Each logging method
 * catches Throwable, so failures do not reach the caller.
 */
package app.billing;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.internal.play_billing.a0_2;
import com.google.android.gms.internal.play_billing.b0_2;
import com.google.android.gms.internal.play_billing.c4_2;
import com.google.android.gms.internal.play_billing.h1_2;
import com.google.android.gms.internal.play_billing.l4_2;
import com.google.android.gms.internal.play_billing.n4_2;
import com.google.android.gms.internal.play_billing.p4_2;
import com.google.android.gms.internal.play_billing.u4_2;
import com.google.android.gms.internal.play_billing.w_2;
import com.google.android.gms.internal.play_billing.z3_2;

import java.util.AbstractCollection;
import java.util.List;

public final class PurchaseLogger implements BillingActions {
    /**
     * Optional. logPurchaseEvent and logStatusEvent add it only when it is non-null, while
     * sendEvent drops the event entirely when it is null.
     */
    public final n4_2 clientInfo;
    /**
     * May be null; sendEvent then skips the android_id lookup and uses 0 as the computed value.
     */
    public final Context context;
    public final BillingEventSender logger;

    public PurchaseLogger(Context context, n4_2 clientInfo) {
        this.logger = new BillingEventSender(context);
        this.clientInfo = clientInfo;
        this.context = context;
    }

    /**
     * A null event, such as a failed BillingHelper.buildPurchaseResult, is ignored. clientInfo is
     * set before the event, which is attached through u4_2.v.
     */
    public final void logPurchaseEvent(z3_2 purchaseEvent) {
        if (purchaseEvent == null) {
            return;
        }
        try {
            h1_2 logBuilder = u4_2.x();
            n4_2 clientInfo = this.clientInfo;
            if (clientInfo != null) {
                logBuilder.d();
                u4_2.u((u4_2) logBuilder.q, clientInfo);
            }
            logBuilder.d();
            u4_2.v((u4_2) logBuilder.q, purchaseEvent);
            this.logger.send((u4_2) logBuilder.a());
        } catch (Throwable e) {
            int loggerState = w_2.a;
            if (Log.isLoggable("BillingLogger", 5)) {
            }
        }
    }

    /**
     * Same flow as logPurchaseEvent, but the status event is attached through u4_2.w.
     */
    public final void logStatusEvent(c4_2 statusEvent) {
        if (statusEvent == null) {
            return;
        }
        try {
            h1_2 logBuilder = u4_2.x();
            n4_2 clientInfo = this.clientInfo;
            if (clientInfo != null) {
                logBuilder.d();
                u4_2.u((u4_2) logBuilder.q, clientInfo);
            }
            logBuilder.d();
            u4_2.w((u4_2) logBuilder.q, statusEvent);
            this.logger.send((u4_2) logBuilder.a());
        } catch (Throwable e) {
            int loggerState = w_2.a;
            if (Log.isLoggable("BillingLogger", 5)) {
            }
        }
    }

    /**
     * Builds an l4_2 from code, flag and items and hands it to sendEvent. items must be an
     * AbstractCollection such as ArrayList. Any other List fails the cast, the inner catch leaves
     * historyEvent null, and sendEvent then returns at once, so nothing is logged.
     */
    public final void logPurchaseHistory(int code, List items, boolean flag) {
        try {
            int helperState = BillingHelper.NONE;
            l4_2 historyEvent = null;
            try {
                h1_2 historyBuilder = l4_2.y();
                historyBuilder.d();
                l4_2.x((l4_2) historyBuilder.q, code);
                historyBuilder.d();
                l4_2.v((l4_2) historyBuilder.q);
                historyBuilder.d();
                l4_2.u((l4_2) historyBuilder.q, flag);
                AbstractCollection collection = (AbstractCollection) items;
                historyBuilder.d();
                l4_2.w((l4_2) historyBuilder.q, collection);
                historyEvent = (l4_2) historyBuilder.a();
            } catch (Exception e) {
                int loggerState = w_2.a;
                if (Log.isLoggable("BillingLogger", 5)) {
                }
            }
            sendEvent(historyEvent);
        } catch (Throwable e) {
            int loggerState = w_2.a;
            if (Log.isLoggable("BillingLogger", 5)) {
            }
        }
    }

    /**
     * Drops the event when it or clientInfo is null, or when reading the device id throws. Past
     * the bucket check, the message carries clientInfo, the event and a p4_2 set through p4_2.r,
     * and goes to BillingEventSender.send.
     */
    public final void sendEvent(l4_2 event) {
        int hash;
        if (event == null) {
            return;
        }
        n4_2 clientInfo = this.clientInfo;
        if (clientInfo == null) {
            return;
        }
        Context context = this.context;
        try {
            String androidId = null;
            try {
                // With no context, androidId stays null and the computed value is 0.
                ContentResolver contentResolver = context == null ? null : context.getContentResolver();
                if (contentResolver != null) {
                    androidId = Settings.Secure.getString(contentResolver, "android_id");
                }
                if (androidId == null) {
                    hash = 0;
                } else {
                    int hashState = b0_2.a;
                    hash = a0_2.a.a(androidId).a();
                }
                // Sampling bucket derived from the device id.
                int remainder = hash % 100;
                // Adding 100 before the second modulo moves a negative remainder into 0 to 99. For
                // a value of -7: -7 % 100 is -7, -7 + 100 is 93, and 93 % 100 gives bucket 93. For
                // 250 the steps give 50, 150 and 50. A null id gives bucket 0.
                long modulus = 100;
                long shifted = remainder + modulus;
                long modulusCopy = modulus;
                int bucket = (int) (shifted % modulus);
                if (bucket < 0) {
                    bucket += modulusCopy;
                }
                if (bucket >= 0) {
                    return;
                }
            } catch (Exception e) {
                // A failure while reading the id or computing the bucket drops the event without
                // logging.
                return;
            }
            h1_2 logBuilder = u4_2.x();
            logBuilder.d();
            u4_2.u((u4_2) logBuilder.q, clientInfo);
            logBuilder.d();
            u4_2.s((u4_2) logBuilder.q, event);
            h1_2 samplingBuilder = p4_2.s();
            // The flag is set while holding the lock on the BillingLogState class, so concurrent
            // senders see one consistent false-to-true change.
            synchronized (BillingLogState.class) {
                if (!BillingLogState.initialized) {
                    BillingLogState.initialized = true;
                }
            }
            samplingBuilder.d();
            p4_2.r((p4_2) samplingBuilder.q);
            logBuilder.d();
            u4_2.t((u4_2) logBuilder.q, (p4_2) samplingBuilder.a());
            this.logger.send((u4_2) logBuilder.a());
        } catch (Throwable e) {
            int loggerState = w_2.a;
            if (Log.isLoggable("BillingLogger", 5)) {
            }
        }
    }
}
