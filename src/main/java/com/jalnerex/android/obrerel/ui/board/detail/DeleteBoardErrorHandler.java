/*
 * Handles a failed board deletion by showing the error's message on BoardDetailFragment.
 * invoke(value, completion) calls create, which builds a fresh handler holding the same fragment
 * and the value. invoke then runs invokeSuspend on that handler at once with Unit, and the handler
 * never suspends.
 */
package com.jalnerex.android.obrerel.ui.board.detail;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network.error.ApiException;

import kotlin.ResultKt;

@DebugMetadata(
   c = "com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment$eventDeleteBoardClicked$1$2",
   f = "BoardDetailFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DeleteBoardErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set by create on the new instance; invokeSuspend reads it as the ApiException to report.
   public Object value;
   public final BoardDetailFragment fragment;

   public DeleteBoardErrorHandler(BoardDetailFragment fragment, kotlin.coroutines.Continuation<? super DeleteBoardErrorHandler> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.fragment = fragment;
   }

   /** The handler as a flow callback takes it, before a coroutine runs it. */
   public DeleteBoardErrorHandler(BoardDetailFragment fragment) {
      this(fragment, null);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when the resume value carries a failure; from invoke the value is Unit, so this
      // passes.
      ResultKt.throwOnFailure($result);
      // The value must be a non-null ApiException: invoke's cast rejects other types, and
      // getMessage needs an instance.
      Throwable error = (ApiException) this.value;
      this.fragment.showError(error.getMessage());
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final kotlin.coroutines.Continuation<Unit> create(@Nullable Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
      // Making a new instance for each call keeps each error's value apart from other runs.
      DeleteBoardErrorHandler handler = new DeleteBoardErrorHandler(this.fragment, (kotlin.coroutines.Continuation) completion);
      handler.value = value;
      return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) handler;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((DeleteBoardErrorHandler) (Object) create((ApiException) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
