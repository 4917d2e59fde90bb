/*
 * Suspend lambda used as the error step of product creation. invoke casts its arguments to an
 * ApiException and a Continuation. create then copies the fragment into a fresh instance that
 * stores the error in result. invokeSuspend reads result back and finishes without suspending.
 */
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
 * Error step of product creation; it shows the ApiException message on the fragment.
 */
@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.pdf.CreatePdfFragment$createProduct$1$2$1$2", f = "CreatePdfFragment.kt", l = {}, m = "invokeSuspend")
public final class ProductCreateErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the ApiException passed to create; invokeSuspend casts it back, so create must run
    // first.
    public Object result;

    public final CreatePdfFragment fragment;

    // The continuation may be null for the instance handed to FlowExKt.onError; the instances that
    // actually run come from create.
    public ProductCreateErrorCoroutine(CreatePdfFragment $fragment, Continuation<? super ProductCreateErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = $fragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        ProductCreateErrorCoroutine productCreateErrorCoroutine = new ProductCreateErrorCoroutine(this.fragment, (Continuation) continuation);
        productCreateErrorCoroutine.result = obj;
        return (Continuation<Unit>) (Continuation) productCreateErrorCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These casts throw ClassCastException if the flow passes anything other than an
        // ApiException and a Continuation.
        ApiException error = (ApiException) obj;
        Continuation continuation = (Continuation) obj2;
        return ((ProductCreateErrorCoroutine) (Object) create(error, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before the fragment is touched.
        ResultKt.throwOnFailure(result);
        this.fragment.showError(((ApiException) this.result).getMessage());
        return Unit.INSTANCE;
    }
}
