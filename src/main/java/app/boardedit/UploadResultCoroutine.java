/*
 * Two-argument function that takes an upload Resource, pulls the URL out of its UploadResponse
 * data and passes it to the callback it was built with. invoke builds a fresh instance through
 * create, which stores the Resource in result, and then runs invokeSuspend on that copy.
 */
package app.boardedit;

import app.network.auth.Resource;
import app.network.auth.UploadResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ej.e_2(
   c = "com.jalnerex.android.obrerel.ui.board.edit.BoardEditFragment$upload$1$1",
   f = "BoardEditFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UploadResultCoroutine extends ej.i_2 implements Function2 {
   // Set only by create on the new instance; invokeSuspend reads it back as a Resource.
   public Object result;
   public final Function1<String, Unit> callback;

   public UploadResultCoroutine(Function1<? super String, Unit> callback, cj.a_2<? super UploadResultCoroutine> continuation) {
      super(2, continuation);
      this.callback = (Function1<String, Unit>) callback;
   }

   @Override
   @NotNull
   public final cj.a_2<Unit> create(@Nullable Object result, @NotNull cj.a_2<?> continuation) {
      UploadResultCoroutine coroutine = new UploadResultCoroutine(this.callback, (cj.a_2) continuation);
      coroutine.result = result;
      return (cj.a_2<Unit>) (cj.a_2) coroutine;
   }

   @Override
   public final Object invoke(Object resource, Object continuation) {
      // A non-null first argument that is not a Resource fails this cast with ClassCastException.
      return ((UploadResultCoroutine) this.create((Resource) resource, (cj.a_2) continuation)).invokeSuspend(Unit.a);
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object outcome) {
      dj.a_2 suspended = dj.a_2.COROUTINE_SUSPENDED;
      zi.q_2.b(outcome);
      Resource resource = (Resource) this.result;
      // The callback gets null when either the resource or its data is null, and otherwise
      // whatever getUrl returns, so it has to accept null.
      UploadResponse data = resource != null ? (UploadResponse) resource.getData() : null;
      String url;
      if (data != null) {
         url = data.getUrl();
      } else {
         url = null;
      }

      this.callback.invoke(url);
      return Unit.a;
   }
}
