/*
 * Error handler for the board-by-id request. It accepts the ApiException from a failed lookup and
 * returns Unit without acting on it. As with the success side, invoke creates a new instance tied
 * to the supplied continuation and runs invokeSuspend immediately, so it never suspends.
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

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.move.folder.MoveItemToFolderFragment$requestBoardById$2", f = "MoveItemToFolderFragment.kt", l = {}, m = "invokeSuspend")
public final class NoOpBoardRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpBoardRequestCoroutine(Continuation<? super NoOpBoardRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public NoOpBoardRequestCoroutine() {
        this(null);
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object v, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)(new NoOpBoardRequestCoroutine((Continuation) continuation));
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Casting checks the argument type; beyond that the error is discarded, so a failed lookup
        // leaves the screen unchanged here.
        ApiException apiException = (ApiException) object;
        Continuation continuation = (Continuation) object2;
        return new NoOpBoardRequestCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when resumed with a failure result; a normal resume just yields Unit.
        ResultKt.throwOnFailure(object);
        return Unit.INSTANCE;
    }
}
