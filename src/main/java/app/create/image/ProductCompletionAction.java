package app.create.image;

import app.network.error.ApiException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Handler given to onError on the create path; it ignores the ApiException and does
 * nothing.
 */
@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.image.CreateImageFragment$createProduct$1$2$1$2", f = "CreateImageFragment.kt", l = {}, m = "invokeSuspend")
public final class ProductCompletionAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public ProductCompletionAction(Continuation<? super ProductCompletionAction> continuation) {
    super(2, (Continuation) continuation);
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    return Unit.INSTANCE;
  }

  @Override
  @NotNull
  public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
    // The incoming value is dropped because the body never reads it.
    return (Continuation) new ProductCompletionAction((Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    // The cast only checks the type; the exception is not used afterwards.
    ApiException apiException = (ApiException) obj;
    Continuation completion = (Continuation) continuation;
    // Builds a new instance and runs it at once, finishing with Unit without suspending.
    return new ProductCompletionAction(completion).invokeSuspend(Unit.INSTANCE);
  }
}
