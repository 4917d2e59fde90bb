/*
 * Handles a successful board deletion: it returns the deleted board's id to the hosting activity
 * as a result and then triggers a back press. invoke casts the response to ResponseBody, builds a
 * fresh handler through create and runs it at once with Unit. The response body itself is never
 * read.
 */
package com.jalnerex.android.obrerel.ui.board.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.models.Board;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment$eventDeleteBoardClicked$1$1", f = "BoardDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteBoardSuccessHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BoardDetailFragment fragment;

   public DeleteBoardSuccessHandler(BoardDetailFragment fragment, kotlin.coroutines.Continuation<? super DeleteBoardSuccessHandler> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      BoardDetailFragment fragment = this.fragment;
      Board board = fragment.board;
      // The id goes under board_id, or null when the fragment holds no board.
      bundle.putString("board_id", board != null ? board.getId() : null);
      intent.putExtras(bundle);
      Activity activity = fragment.getActivity();
      // Skipped when the fragment is detached; 1118 is passed as the result code.
      if (activity != null) {
         activity.setResult(1118, intent);
      }

      // The result is set before the back press, so if the press finishes the activity, the result
      // is already in place for the caller.
      ComponentActivity componentActivity = fragment.getActivity();
      if (componentActivity != null) {
         OnBackPressedDispatcher dispatcher = componentActivity.getOnBackPressedDispatcher();
         // Both the activity and its dispatcher are checked for null, so a detached fragment
         // triggers no back press.
         if (dispatcher != null) {
            dispatcher.onBackPressed();
         }
      }

      return Unit.INSTANCE;
   }

   /** The handler as a flow callback takes it, before a coroutine runs it. */
   public DeleteBoardSuccessHandler(BoardDetailFragment fragment) {
      this(fragment, null);
   }

   @Override
   @NotNull
   public final kotlin.coroutines.Continuation<Unit> create(@Nullable Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
      // The value is dropped; only the fragment is carried into the new handler.
      return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new DeleteBoardSuccessHandler(this.fragment, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((DeleteBoardSuccessHandler) (Object) create((ResponseBody) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
