/*
 * Coroutine body that queries in-app products through BillingManager and hands the resulting
 * Purchase straight to the caller's callback. A start goes through create, which copies the
 * captured manager and callback into a new instance. It then runs invokeSuspend, which issues the
 * query without suspending and completes with Unit. Unlike the Boolean variant, no adapter sits
 * between the query and the callback, so the caller sees the Purchase itself.
 */
package app.paywall;

import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.paywall.BillingHelper$queryPurchasedProductsWithPurchase$1", f = "BillingHelper.kt", l = {}, m = "invokeSuspend")
/* compiled from: BillingHelper.kt */
public final class QueryPurchasedWithPurchaseCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final BillingManager billingManager;
   public final Function1<Purchase, Unit> callback;

   public QueryPurchasedWithPurchaseCoroutine(BillingManager billingManager, Function1<? super Purchase, Unit> function1, Continuation<? super QueryPurchasedWithPurchaseCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.billingManager = billingManager;
      this.callback = (Function1<Purchase, Unit>) function1;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
      // A new instance per start keeps each run's continuation state apart while reusing the same
      // manager and callback.
      return (Continuation<Unit>) (Continuation) new QueryPurchasedWithPurchaseCoroutine(this.billingManager, this.callback, (Continuation) continuation);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      // The scope argument is not used; Unit.INSTANCE is the first resume value, so throwOnFailure
      // does not throw.
      return ((QueryPurchasedWithPurchaseCoroutine) (Object) create((Object) scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The callback is passed unchanged, so it receives whatever Purchase value, possibly null,
      // the query reports.
      BillingManager.queryInAppProducts(this.billingManager, this.callback);
      return Unit.INSTANCE;
   }
}
