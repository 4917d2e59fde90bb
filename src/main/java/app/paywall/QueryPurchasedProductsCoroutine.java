/*
 * Coroutine body that queries in-app products through BillingManager and tells a Boolean callback
 * whether a purchase came back. A start goes through create, which copies the captured manager and
 * callback into a new instance. It then runs invokeSuspend, which issues the query without
 * suspending and completes with Unit. Results reach the caller only through the callback, not
 * through the coroutine's return value.
 */
package app.paywall;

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

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.paywall.BillingHelper$queryPurchasedProducts$1", f = "BillingHelper.kt", l = {}, m = "invokeSuspend")
/* compiled from: BillingHelper.kt */
public final class QueryPurchasedProductsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final BillingManager billingManager;
   public final Function1<Boolean, Unit> callback;

   public QueryPurchasedProductsCoroutine(BillingManager billingManager, Function1<? super Boolean, Unit> function1, Continuation<? super QueryPurchasedProductsCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.billingManager = billingManager;
      this.callback = (Function1<Boolean, Unit>) function1;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
      // A fresh instance per start keeps each run's continuation state separate while sharing the
      // same manager and callback.
      return (Continuation<Unit>) (Continuation) new QueryPurchasedProductsCoroutine(this.billingManager, this.callback, (Continuation) continuation);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      // The scope argument is not used; Unit.INSTANCE is the first resume value, so throwOnFailure
      // passes.
      return ((QueryPurchasedProductsCoroutine) (Object) create((Object) scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The callback is wrapped so that the query's Purchase, or null, arrives as true or false.
      BillingManager.queryInAppProducts(this.billingManager, new QueryPurchasedProductsCallback(this.callback));
      return Unit.INSTANCE;
   }
}
