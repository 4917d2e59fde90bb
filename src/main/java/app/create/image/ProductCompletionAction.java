/*
 * Suspend lambda run when the create-content flow fails. create stores the thrown error in result,
 * and invoke runs that new instance immediately, which passes the error's message to the fragment.
 * Nothing in it suspends, so each call completes at once.
 */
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
 * Handler given to onError on the create path; it shows the ApiException message on the fragment.
 */
@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.image.CreateImageFragment$createProduct$1$2$1$2", f = "CreateImageFragment.kt", l = {}, m = "invokeSuspend")
public final class ProductCompletionAction extends SuspendLambda implements Function2<Object, Object, Object> {
  // Set only by create; invokeSuspend casts it to ApiException, so any other type throws
  // ClassCastException.
  public Object result;

  public final CreateImageFragment fragment;

  public ProductCompletionAction(CreateImageFragment fragment, Continuation<? super ProductCompletionAction> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = fragment;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if resumed with a failed Result; invoke resumes with Unit, so this step falls
    // through.
    ResultKt.throwOnFailure(obj);
    // A null message is handed to showError as it is.
    this.fragment.showError(((ApiException) this.result).getMessage());
    return Unit.INSTANCE;
  }

  @Override
  @NotNull
  public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
    // The incoming exception is kept so invokeSuspend can read its message.
    ProductCompletionAction action = new ProductCompletionAction(this.fragment, (Continuation) continuation);
    action.result = obj;
    return (Continuation) action;
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    // Both arguments are cast before use, so an error that is not an ApiException fails here,
    // before create runs.
    ApiException apiException = (ApiException) obj;
    Continuation completion = (Continuation) continuation;
    return ((ProductCompletionAction) (Object) create(apiException, completion)).invokeSuspend(Unit.INSTANCE);
  }
}
