/*
 * One-argument callback that, given a Purchase, launches PurchaseStateUpdateCoroutine for it on
 * DispatcherHolder.dispatcher in the activity's lifecycle coroutine scope.
 */
package subscription;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.Purchase;
import com.jalnerex.android.obrerel.ui.account.manage.ManageSubscriptionActivity;

import coroutines.Builders;
import coroutines.Dispatchers;

import dispatch.DispatcherHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambda.ArityFunction;

import scheduling.Scheduler;

public final class PurchaseLaunchLambda extends ArityFunction implements Function1 {
    public final ManageSubscriptionActivity activity;

    public PurchaseLaunchLambda(ManageSubscriptionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a Purchase throws ClassCastException.
        Purchase it = (Purchase) obj;
        // The scope is the androidx lifecycleScope of the activity, so the launched work is
        // cancelled when the activity is destroyed.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.activity);
        Scheduler scheduler = Dispatchers.scheduler;
        Builders.launch(scope, DispatcherHolder.dispatcher, new PurchaseStateUpdateCoroutine(it, this.activity, null), 2);
        return Unit.INSTANCE;
    }
}
