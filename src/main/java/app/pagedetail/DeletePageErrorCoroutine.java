/*
 * Handles a failed page deletion by showing the error's message as a toast on the hosting
 * activity, but only when that activity is a BaseActivity. It is a two-argument suspend lambda:
 * invoke builds a fresh copy through create, which stores the incoming ApiException in result, and
 * then runs invokeSuspend at once. invokeSuspend reads that field and finishes without ever
 * suspending.
 */
package app.pagedetail;

import android.app.Activity;

import com.jalnerex.android.obrerel.ui.base.BaseActivity;
import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.network.error.ApiException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    c = "com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment$eventDeletePageClicked$1$2",
    f = "PageDetailFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class DeletePageErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  // Holds the first argument given to create; invokeSuspend casts it to ApiException, so it must
  // be one.
  public Object result;

  public final PageDetailFragment fragment;

  public DeletePageErrorCoroutine(PageDetailFragment fragment, Continuation<? super DeletePageErrorCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = fragment;
  }

  @Override
  @NotNull
  public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
    DeletePageErrorCoroutine coroutine = new DeletePageErrorCoroutine(fragment, (Continuation) completion);
    coroutine.result = value;
    return (Continuation<Unit>) (Continuation) coroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The first argument is cast to ApiException here, so any other type fails with
    // ClassCastException before the body runs.
    return ((DeletePageErrorCoroutine) (Object) create((ApiException) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed value carries a failure; otherwise that value is ignored.
    ResultKt.throwOnFailure(obj);
    ApiException e = (ApiException)this.result;
    // getActivity is null while the fragment is detached, and a host that is not a BaseActivity is
    // treated the same way, so neither case shows a toast.
    Activity act = fragment.getActivity();
    if(act instanceof BaseActivity) {
      act = (BaseActivity) act;
    } else {
       act = null;
    }
    if(act != null) {
      ((BaseActivity) act).showToast(e.getMessage());
    }
    return Unit.INSTANCE;
  }
}
