package app.productdetail;

import app.network.error.ApiException;

import continuation.Resumable;

import coroutines.LambdaMetadata;
import coroutines.SuspendBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import results.ResultChecks;

import suspension.SuspendMarker;

/**
 * Runs when a delete fails and passes the error message to onError.
 */
@LambdaMetadata(c = "com.jalnerex.android.obrerel.ui.board.product.BaseProductDetailFragment$eventDeleteClicked$1$2", f = "BaseProductDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class ErrorReportCoroutine extends SuspendBlock implements Function2 {
    public Object failure;

    public final Function1<String, Unit> onError;


    public ErrorReportCoroutine(Function1<? super String, Unit> fun, Resumable<? super ErrorReportCoroutine> completion) {
        super(2, (Resumable) completion);
        this.onError = (Function1<String, Unit>) fun;
    }

    @Override
    @NotNull
    public final Resumable<Unit> create(@Nullable Object value, @NotNull Resumable<?> completion) {
        ErrorReportCoroutine copy = new ErrorReportCoroutine(this.onError, (Resumable) completion);
        // The failure is kept on the new instance, so each run reports its own error.
        copy.failure = value;
        return (Resumable<Unit>) (Resumable) copy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an ApiException or null, or the cast throws.
        return ((ErrorReportCoroutine) (Object) create((ApiException) p1, (Resumable) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.verify(result);
        ApiException error = (ApiException) this.failure;
        // A null failure throws here; a null message is passed on as is.
        this.onError.invoke(error.getMessage());
        return Unit.INSTANCE;
    }
}
