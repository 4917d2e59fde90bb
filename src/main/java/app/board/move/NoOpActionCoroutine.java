/*
 * Error handler for the move action that ignores the ApiException it receives and completes with
 * Unit. invoke builds a new instance for the given continuation and calls invokeSuspend directly,
 * so the handler ends on its first pass without suspending. create does the same wiring but leaves
 * running it to the caller.
 */
package app.board.move;

import app.network.error.ApiException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.move.folder.MoveItemToFolderFragment$eventActionClicked$2", f = "MoveItemToFolderFragment.kt", l = {}, m = "invokeSuspend")
public final class NoOpActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpActionCoroutine(Continuation<? super NoOpActionCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public NoOpActionCoroutine() {
        this(null);
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object v, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)(new NoOpActionCoroutine((Continuation) continuation));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The exception is cast, so a non-null argument of another type throws ClassCastException,
        // but its contents are never read.
        ApiException apiException = (ApiException) object;
        Continuation continuation = (Continuation) object2;
        return new NoOpActionCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failure passed in as the resume value is rethrown; otherwise the handler has no
        // effect.
        ResultKt.throwOnFailure(object);
        return Unit.INSTANCE;
    }
}
