/*
 * Suspend lambda over an ApiException that does nothing with the exception. Invoking it builds a
 * fresh instance and runs invokeSuspend, which only rethrows a failed result and then completes
 * with Unit. It never suspends.
 */
package app.account;

import app.network.error.ApiException;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import result.ResultKt;

import suspension.DebugMetadata;
import suspension.SuspendLambda;

/* compiled from: AccountFragment.kt */
@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.account.AccountFragment$requestUserProfile$2", f = "AccountFragment.kt", l = {}, m = "invokeSuspend")
public final class RequestUserProfileCoroutine2 extends SuspendLambda implements Function2<ApiException, Continuation<? super Unit>, Object> {
   public RequestUserProfileCoroutine2(Continuation<? super RequestUserProfileCoroutine2> continuation) {
      super(2, (Continuation) continuation);
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
      // Only the continuation is passed on, because the lambda captures no state and ignores the
      // incoming argument.
      return (Continuation<Unit>) (Continuation) new RequestUserProfileCoroutine2((Continuation) continuation);
   }

   @Override
   public final Object invoke(ApiException apiException, Continuation<? super Unit> continuation) {
      // Unit.INSTANCE is the first resume value, so throwOnFailure has nothing to rethrow on this
      // path.
      return (new RequestUserProfileCoroutine2((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }
}
