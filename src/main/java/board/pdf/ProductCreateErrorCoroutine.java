package board.pdf;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.network.error.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;

/**
 * Error step of product creation; the ApiException is discarded and nothing is shown to the user.
 */
@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.pdf.CreatePdfFragment$createProduct$1$2$1$2", f = "CreatePdfFragment.kt", l = {}, m = "invokeSuspend")
public final class ProductCreateErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public ProductCreateErrorCoroutine(Continuation<? super ProductCreateErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProductCreateErrorCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The error is read but never used; this step only completes.
        ApiException error = (ApiException) obj;
        Continuation continuation = (Continuation) obj2;
        return new ProductCreateErrorCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
