/*
 * Error handler for the folder-update flow that takes an ApiException and passes its message to
 * the fragment's showError. Calling invoke makes a new copy through create, stores the exception
 * in failure and runs invokeSuspend on that copy. The instance built by the one-argument
 * constructor therefore serves only as a template.
 */
package app.board.folder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;

import app.network.error.ApiException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.folder.CreateFolderFragment$updateProduct$2", f = "CreateFolderFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateProductError extends SuspendLambda implements Function2<Object, Object, Object> {

    // Filled only by create, and read once in invokeSuspend as an ApiException.
    public Object failure;
    public final CreateFolderFragment fragment;

    public UpdateProductError(CreateFolderFragment fragment, Continuation<? super UpdateProductError> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public UpdateProductError(CreateFolderFragment fragment) {
        this(fragment, null);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        UpdateProductError UpdateProductError = new UpdateProductError(fragment, (Continuation) continuation);
        UpdateProductError.failure = value;
        return (Continuation<Unit>) (Continuation) UpdateProductError;
    }

    @Override
    public final Object invoke(Object apiException, Object continuation) {
        // A non-ApiException argument fails this cast with a ClassCastException.
        return ((UpdateProductError) (Object) create((ApiException) apiException, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, and showError is then not reached.
        ResultKt.throwOnFailure(o);
        ApiException error = (ApiException) failure;

        fragment.showError(error.getMessage());
        return Unit.INSTANCE;
    }
}
