/*
 * Wraps an error callback as a two-argument Kotlin suspend lambda. invoke passes the exception to
 * create, which builds a fresh instance with the same callback and stores the exception in
 * failure. invokeSuspend then hands the exception's message to the callback and returns Unit at
 * once.
 */
package app.productdetail;

import app.network.error.ApiException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.product.BaseProductDetailFragment$eventDeleteClicked$1$2", f = "BaseProductDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ErrorReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create. invokeSuspend casts it to ApiException, so it must hold one when the
    // body runs.
    public Object failure;

    public final Function1<String, Unit> onError;


    /** The form the fragment builds: the coroutine machinery hands the completion in later. */
    public ErrorReportCoroutine(Function1<? super String, Unit> fun) {
        this(fun, null);
    }

    public ErrorReportCoroutine(Function1<? super String, Unit> fun, Continuation<? super ErrorReportCoroutine> completion) {
        // Arity 2 matches the Function2 shape: the exception plus the continuation.
        super(2, (Continuation) completion);
        this.onError = (Function1<String, Unit>) fun;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        ErrorReportCoroutine copy = new ErrorReportCoroutine(this.onError, (Continuation) completion);
        copy.failure = value;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ErrorReportCoroutine) (Object) create((ApiException) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the callback runs only on a
        // normal resume.
        ResultKt.throwOnFailure(result);
        ApiException error = (ApiException) this.failure;
        // Only the message string reaches the callback, not the exception itself.
        this.onError.invoke(error.getMessage());
        return Unit.INSTANCE;
    }
}
