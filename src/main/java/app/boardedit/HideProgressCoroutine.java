/*
 * Runs as a two-argument function that, when handed an ApiException, turns off loading on the
 * BaseActivity reached through the fragment's l(). invoke builds a fresh instance through create
 * for each call and runs invokeSuspend on that copy, so the error itself never reaches the work.
 */
package app.boardedit;

import androidx.fragment.app.FragmentActivity;

import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.network.error.ApiException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ej.e_2(
   c = "com.jalnerex.android.obrerel.ui.board.edit.BoardEditFragment$upload$1$2",
   f = "BoardEditFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class HideProgressCoroutine extends ej.i_2 implements Function2 {
   public final BoardEditFragment fragment;

   public HideProgressCoroutine(BoardEditFragment fragment, cj.a_2<? super HideProgressCoroutine> continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final cj.a_2<Unit> create(@Nullable Object value, @NotNull cj.a_2<?> continuation) {
      // The value is dropped and only the fragment is carried over, since invokeSuspend never
      // reads the error.
      return (cj.a_2<Unit>) (cj.a_2) (new HideProgressCoroutine(this.fragment, (cj.a_2) continuation));
   }

   @Override
   public final Object invoke(Object error, Object continuation) {
      // A non-null first argument that is not an ApiException fails this cast with
      // ClassCastException before anything runs.
      return ((HideProgressCoroutine) this.create((ApiException) error, (cj.a_2) continuation)).invokeSuspend(Unit.a);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object outcome) {
      dj.a_2 suspended = dj.a_2.COROUTINE_SUSPENDED;
      zi.q_2.b(outcome);
      FragmentActivity activity = this.fragment.l();
      BaseActivity baseActivity;
      // Anything other than a BaseActivity, null included, leaves the loading state untouched.
      if (activity instanceof BaseActivity) {
         baseActivity = (BaseActivity) activity;
      } else {
         baseActivity = null;
      }

      if (baseActivity != null) {
         baseActivity.showLoading(false);
      }

      return Unit.a;
   }
}
