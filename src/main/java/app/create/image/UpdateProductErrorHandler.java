/*
 * Error handler for the createContentWithPurchase flow started by SaveProductLambda. create stores
 * the ApiException in L$0, invoke runs the fresh instance at once, and invokeSuspend shows the
 * error's message on the fragment. It never suspends, so it finishes within invoke.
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

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.image.CreateImageFragment$updateProduct$1$2", f = "CreateImageFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateProductErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the error passed to create; it is read once, in invokeSuspend.
    public Object L$0;
    public final CreateImageFragment fragment;

    public UpdateProductErrorHandler(CreateImageFragment createImageFragment, Continuation<? super UpdateProductErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = createImageFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        UpdateProductErrorHandler handler = new UpdateProductErrorHandler(this.fragment, (Continuation) continuation);
        handler.L$0 = obj;
        return (Continuation) handler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The error is cast first, so a non-ApiException throws ClassCastException before any
        // instance is made.
        return ((UpdateProductErrorHandler) (Object) create((ApiException) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke resumes with Unit, so nothing is rethrown here.
        ResultKt.throwOnFailure(obj);
        Throwable error = (ApiException) this.L$0;
        // getMessage may return null; it is passed on without a check.
        this.fragment.showError(error.getMessage());
        return Unit.INSTANCE;
    }
}
