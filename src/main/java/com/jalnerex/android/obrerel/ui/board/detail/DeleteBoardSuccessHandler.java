package com.jalnerex.android.obrerel.ui.board.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import c.t_2;

import ej.e_2;
import ej.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.models.Board;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zi.q_2;

@e_2(c = "com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment$eventDeleteBoardClicked$1$1", f = "BoardDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteBoardSuccessHandler extends i_2 implements Function2 {
   public final BoardDetailFragment fragment;

   public DeleteBoardSuccessHandler(BoardDetailFragment fragment, cj.a_2<? super DeleteBoardSuccessHandler> completion) {
      super(2, (cj.a_2) completion);
      this.fragment = fragment;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      // Never returned; this body has no suspension points, so it always completes in one pass.
      dj.a_2 coroutineState = dj.a_2.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result carries a failure, before any work is done.
      q_2.b($result);
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      BoardDetailFragment fragment = this.fragment;
      Board board = fragment.board;
      // The id is null when the fragment has no board; the key is still put, so the receiver sees
      // board_id with a null value.
      bundle.putString("board_id", board != null ? board.getId() : null);
      intent.putExtras(bundle);
      Activity activity = fragment.l();
      // The fragment may be detached, in which case no result is set and nothing else fails.
      if (activity != null) {
         activity.setResult(1118, intent);
      }

      ComponentActivity componentActivity = fragment.l();
      if (componentActivity != null) {
         t_2 dispatcher = componentActivity.a();
         if (dispatcher != null) {
            // Goes back after setting the result, so the previous screen receives result code 1118
            // with the board id.
            dispatcher.b();
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final cj.a_2<Unit> create(@Nullable Object value, @NotNull cj.a_2<?> completion) {
      // The response body is ignored; only the fragment is carried into the new instance.
      return (cj.a_2<Unit>) (cj.a_2) new DeleteBoardSuccessHandler(this.fragment, (cj.a_2) completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((DeleteBoardSuccessHandler) (Object) create((ResponseBody) value, (cj.a_2) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
