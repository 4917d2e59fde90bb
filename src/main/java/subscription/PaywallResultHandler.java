/*
 * One-argument callback that closes the manage-subscription activity with a success result when
 * the current paywall settings are active.
 */
package subscription;

import android.app.Activity;

import com.jalnerex.android.obrerel.ui.account.manage.ManageSubscriptionActivity;
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PaywallResultHandler extends Lambda implements Function1 {
    public final ManageSubscriptionActivity activity;

    public PaywallResultHandler(ManageSubscriptionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        PaywallSettings settings = PaywallSettings.companion.getCurrent();
        boolean isActive = false;
        if (settings != null && settings.active) {
            isActive = true;
        }
        if (isActive) {
            Activity activity = this.activity;
            // -1 is Activity.RESULT_OK. When the settings are missing or inactive, the activity
            // stays open.
            activity.setResult(-1);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
