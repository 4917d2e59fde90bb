package com.jalnerex.android.obrerel.ui.board.detail;

import ej.e_2;
import ej.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network.error.ApiException;

import zi.q_2;

@e_2(
   c = "com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment$eventDeleteBoardClicked$1$2",
   f = "BoardDetailFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DeleteBoardErrorHandler extends i_2 implements Function2 {
   public Object value;
   public final BoardDetailFragment fragment;

   public DeleteBoardErrorHandler(BoardDetailFragment fragment, cj.a_2<? super DeleteBoardErrorHandler> completion) {
      super(2, (cj.a_2) completion);
      this.fragment = fragment;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      // Unused; the handler finishes without suspending.
      dj.a_2 coroutineState = dj.a_2.COROUTINE_SUSPENDED;
      q_2.b($result);
      // The cast throws ClassCastException if the value is not an ApiException; a null value makes
      // getMessage throw NullPointerException.
      Throwable error = (ApiException) this.value;
      this.fragment.showError(error.getMessage());
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final cj.a_2<Unit> create(@Nullable Object value, @NotNull cj.a_2<?> completion) {
      DeleteBoardErrorHandler handler = new DeleteBoardErrorHandler(this.fragment, (cj.a_2) completion);
      // Stores the error so invokeSuspend can read it; each invocation gets a fresh handler
      // holding its own error.
      handler.value = value;
      return (cj.a_2<Unit>) (cj.a_2) handler;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Creates a fresh instance per call, so concurrent errors never share the stored value.
      return ((DeleteBoardErrorHandler) (Object) create((ApiException) value, (cj.a_2) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
