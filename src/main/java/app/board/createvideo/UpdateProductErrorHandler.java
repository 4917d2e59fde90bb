/*
 * Shows the message of a failed purchase-backed content creation on the fragment. create builds a
 * fresh instance holding the emitted error, and invoke runs invokeSuspend immediately, without
 * suspending.
 */
package app.board.createvideo;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network.error.ApiException;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.video.CreateVideoFragment$updateProduct$1$2", f = "CreateVideoFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateProductErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the value the flow emitted on error.
    public Object result;
    public final CreateVideoFragment fragment;

    public UpdateProductErrorHandler(CreateVideoFragment fragment, Continuation<? super UpdateProductErrorHandler> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final @NotNull Continuation<Unit> create(@Nullable Object input, @NotNull Continuation<?> completion) {
        // A separate instance per emission keeps concurrent errors from sharing the stored value.
        UpdateProductErrorHandler copy = new UpdateProductErrorHandler(this.fragment, (Continuation) completion);
        copy.result = input;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((UpdateProductErrorHandler) (Object) create(input, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final @Nullable Object invokeSuspend(@NotNull Object coroutineResult) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume carries a failure, it is rethrown here instead of being shown.
        ResultKt.throwOnFailure(coroutineResult);
        // The emitted value must be an ApiException, or this cast throws a ClassCastException.
        ApiException apiException = (ApiException) this.result;
        this.fragment.showError(apiException.getMessage());
        return Unit.INSTANCE;
    }
}
