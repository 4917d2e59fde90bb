/*
 * Reacts to a successful page deletion by setting the hosting activity's result with extras built
 * from the deleted page, then sending a back press so the screen closes. Like the error handler,
 * invoke calls create for a fresh instance and runs invokeSuspend at once; the value passed in is
 * cast to Resource but not kept. The result is set first, so it is already in place if going back
 * ends the activity.
 */
package app.pagedetail;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.arch.flow.ActivityExKt;
import app.network.auth.Resource;

import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.activity.OnBackPressedDispatcher;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    c = "com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment$eventDeletePageClicked$1$1",
    f = "PageDetailFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class DeletePageSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final PageDetailFragment fragment;

  public DeletePageSuccessCoroutine(PageDetailFragment fragment, Continuation<? super DeletePageSuccessCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.fragment = fragment;
  }

  @Override
  @NotNull
  public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      DeletePageSuccessCoroutine coroutine = new DeletePageSuccessCoroutine(fragment, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) coroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
      // The first argument must be a Resource or this cast throws; create then drops it, so the
      // body never sees the value.
      return ((DeletePageSuccessCoroutine) (Object) create((Resource) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);

    // Each step reads getActivity again and skips itself when the fragment is detached and the
    // value is null.
    FragmentActivity act = fragment.getActivity();
    if(act != null) {
      // Sends fragment.pageDetail back to the calling screen through the activity result.
      ActivityExKt.setResultWithExtras(act, new DeletedPageExtras(fragment.pageDetail));
    }
    ComponentActivity componentActivity = fragment.getActivity();
    if(componentActivity != null) {
      OnBackPressedDispatcher controller = componentActivity.getOnBackPressedDispatcher();
      // The dispatcher may be absent; go back only when present.
      if(controller != null) {
        controller.onBackPressed();
      }
    }
    return Unit.INSTANCE;
  }
}
