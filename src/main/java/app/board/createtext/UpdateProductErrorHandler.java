/*
 * Reports a failed product update on CreateTextFragment by showing the ApiException's message
 * through the fragment's showError. As a suspend lambda, invoke casts its first argument to
 * ApiException. create copies the handler with that error in value and the given continuation, and
 * invokeSuspend runs on the copy. Nothing suspends, so each call finishes in one pass and returns
 * Unit.
 */
package app.board.createtext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.network.error.ApiException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.text.CreateTextFragment$updateProduct$2", f = "CreateTextFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateProductErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create on the copy that runs; a handler built only through a constructor keeps it
    // null.
    public Object value;
    public final CreateTextFragment fragment;

    /** The form the fragment builds: the coroutine machinery hands the continuation in later. */
    public UpdateProductErrorHandler(CreateTextFragment createTextFragment) {
        this(createTextFragment, null);
    }

    public UpdateProductErrorHandler(CreateTextFragment createTextFragment, Continuation<? super UpdateProductErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = createTextFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        UpdateProductErrorHandler updateProductErrorHandler = new UpdateProductErrorHandler(this.fragment, (Continuation) continuation);
        updateProductErrorHandler.value = obj;
        return (Continuation<Unit>) (Continuation) updateProductErrorHandler;
    }

    @Override
    public final Object invoke(final Object apiException, final Object continuation) {
        // A non-ApiException first argument fails here with ClassCastException before any handler
        // is created.
        return ((UpdateProductErrorHandler) (Object) create((ApiException) apiException, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        this.fragment.showError(((ApiException) this.value).getMessage());
        return Unit.INSTANCE;
    }
}
