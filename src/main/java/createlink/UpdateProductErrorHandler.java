/*
 * Suspending handler that reports an ApiException to the create-link fragment during an update.
 * invoke builds a new handler through create, storing the exception next to the fragment, and runs
 * invokeSuspend with Unit. With no suspension point, that call completes at once by passing the
 * exception message to showError.
 */
package createlink;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network.error.ApiException;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.link.CreateLinkFragment$updateProduct$2", f = "CreateLinkFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateProductErrorHandler extends SuspendLambda implements Function2<ApiException, Continuation<? super Unit>, Object> {
    // Filled only by create; invokeSuspend casts it to ApiException, so it must be set before the
    // handler runs.
    public Object exception;
    public final CreateLinkFragment fragment;

    /** The form the fragment builds: the coroutine machinery hands the continuation in later. */
    public UpdateProductErrorHandler(CreateLinkFragment createLinkFragment) {
        this(createLinkFragment, null);
    }

    public UpdateProductErrorHandler(CreateLinkFragment createLinkFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = createLinkFragment;
    }

    @Override
    public final Object invoke(ApiException apiException, Continuation continuation) {
        // Each call gets its own instance, so exceptions from separate calls never share state.
        return ((UpdateProductErrorHandler) create(apiException, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object
            receiver, @NotNull Continuation continuation) {
        UpdateProductErrorHandler handler = new UpdateProductErrorHandler(fragment, continuation);
        handler.exception = receiver;
        return handler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // Throws only if the result carries a failure, which the Unit from invoke never does.
        ResultKt.throwOnFailure(result);
        Throwable error = (ApiException) this.exception;
        // A null message from getMessage is passed to showError as it is.
        fragment.showError(error.getMessage());
        return Unit.INSTANCE;
    }
}
