/*
 * Success handler for a board lookup. It receives a Resource, takes its data and hands it to the
 * Board callback it was built with. create stores the incoming value in response on a fresh
 * instance. invoke then runs that instance at once, so invokeSuspend reads the value passed to the
 * same invoke call.
 */
package app.board.move;

import app.models.Board;
import app.network.auth.Resource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.move.folder.MoveItemToFolderFragment$requestBoardById$1", f = "MoveItemToFolderFragment.kt", l = {}, m = "invokeSuspend")
public final class RequestBoardByIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create before invokeSuspend runs and holds the Resource for that single call.
    public Object response;
    public final Function1<Board, Unit> callback;

    public RequestBoardByIdCoroutine(Function1<? super Board, Unit> callback, Continuation<? super RequestBoardByIdCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function1<Board, Unit>) callback;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public RequestBoardByIdCoroutine(Function1 callback) {
        this((Function1<? super Board, Unit>) callback, null);
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object v, @NotNull Continuation<?> continuation) {
        RequestBoardByIdCoroutine requestBoardByIdCoroutine = new RequestBoardByIdCoroutine(this.callback, (Continuation)continuation);
        // Stored on the new instance rather than this one, so one handler object can serve many
        // emissions without them overwriting each other.
        requestBoardByIdCoroutine.response = v;
        return (Continuation<Unit>)(Continuation)requestBoardByIdCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RequestBoardByIdCoroutine)(Object)this.create((Resource) object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // response must be non-null here, or calling getData throws; whatever getData returns is
        // passed to the callback unchecked.
        Resource resource = (Resource)this.response;
        ((Function1)this.callback).invoke(resource.getData());
        return Unit.INSTANCE;
    }
}
