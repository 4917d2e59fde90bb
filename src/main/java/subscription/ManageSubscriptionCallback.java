/*
 * Back callback for the manage-subscription activity. Its onBack only calls injectMembers on the
 * activity, which is held through its Hilt_ManageSubscriptionActivity base type.
 */
package subscription;

import callback.BackCallback;

import com.jalnerex.android.obrerel.ui.account.manage.Hilt_ManageSubscriptionActivity;
import com.jalnerex.android.obrerel.ui.account.manage.ManageSubscriptionActivity;

public final class ManageSubscriptionCallback implements BackCallback {
    public final Hilt_ManageSubscriptionActivity activity;

    public ManageSubscriptionCallback(ManageSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override // callback.BackCallback
    public final void onBack() {
        this.activity.injectMembers();
    }
}
