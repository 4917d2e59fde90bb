/*
 * Handles a failed template request by passing the ApiException's message to the fragment's
 * showError. It follows the same create-then-invokeSuspend pattern as the deletion handlers.
 * invoke builds a new instance that holds the exception in result, then runs the body once, and
 * the body completes without suspending.
 */
package app.pagedetail;

import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment;

import continuations.Continuation;
import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;
import app.network.error.ApiException;
import intrinsics.CoroutineSingletons;
import results.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    c = "com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment$requestGetTemplates$2",
    f = "PageDetailFragment.kt",
    l = {},
    m = "invokeSuspend"
)
public final class GetTemplatesErrorCoroutine extends SuspendLambda implements Function2 {
  // Set by create to the first argument and read back as the ApiException to report.
  public Object result;

  public final PageDetailFragment fragment;

  public GetTemplatesErrorCoroutine(PageDetailFragment fragment, Continuation<? super GetTemplatesErrorCoroutine> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = fragment;
  }

  @Override
  @NotNull
  public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
    GetTemplatesErrorCoroutine coroutine = new GetTemplatesErrorCoroutine(fragment, (Continuation) completion);
    coroutine.result = value;
    return (Continuation<Unit>) (Continuation) coroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((GetTemplatesErrorCoroutine) (Object) create((ApiException) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failure in the resumed value is rethrown before the stored exception is read.
    ResultKt.throwOnFailure(obj);
    ApiException e = (ApiException)this.result;
    // getMessage may return null for an exception without a message; showError receives it as is.
    fragment.showError(e.getMessage());
    return Unit.INSTANCE;
  }
}
