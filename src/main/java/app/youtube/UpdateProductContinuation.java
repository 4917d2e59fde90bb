/*
 * Suspend lambda that takes an ApiException and reports it on EditYoutubeFragment. create makes a
 * fresh copy for the given continuation and stores the exception in result. invokeSuspend then
 * shows that exception's message through showErrorMessage. It completes without suspending and
 * returns Unit.
 */
package app.youtube;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.network.error.ApiException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ResultKt;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.product.youtube.EditYoutubeFragment$updateProduct$2", f = "EditYoutubeFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateProductContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the first lambda argument passed to create. invokeSuspend casts it to ApiException, so
    // it must be one.
    public Object result;
    public final EditYoutubeFragment fragment;

    public UpdateProductContinuation(EditYoutubeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation continuation) {
        UpdateProductContinuation continuation2 = new UpdateProductContinuation(fragment, continuation);
        continuation2.result = obj;
        return (Continuation<Unit>) (Continuation) continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast here makes a non-ApiException first argument fail before any work is done. The
        // copy is then run with Unit as its resume value.
        return ((UpdateProductContinuation) (Object) create((ApiException) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the message is shown only after
        // a successful resume.
        ResultKt.throwOnFailure(obj);
        Throwable error = (ApiException) result;
        fragment.showErrorMessage(error.getMessage());
        return Unit.INSTANCE;
    }
}
