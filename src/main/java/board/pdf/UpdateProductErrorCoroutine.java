/*
 * Error step of the product-update flow: every ApiException that reaches it is shown through the
 * fragment's showError. create clones the handler with the error stored in result. invokeSuspend
 * casts that field back and finishes without suspending, so handling happens inline in the
 * collector.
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

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.pdf.CreatePdfFragment$updateProduct$2", f = "CreatePdfFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateProductErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the ApiException from create; it stays null on the template instance, which never runs
    // invokeSuspend.
    public Object result;

    public final CreatePdfFragment fragment;

    /** The form the fragment builds: the coroutine machinery hands the continuation in later. */
    public UpdateProductErrorCoroutine(CreatePdfFragment $fragment) {
        this($fragment, null);
    }

    // Keeps only the fragment, so every clone made by create reports to the same screen.
    public UpdateProductErrorCoroutine(CreatePdfFragment $fragment, Continuation<? super UpdateProductErrorCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = $fragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> $completion) {
        UpdateProductErrorCoroutine updateProductErrorCoroutine = new UpdateProductErrorCoroutine(this.fragment, (Continuation) $completion);
        updateProductErrorCoroutine.result = obj;
        return (Continuation<Unit>) (Continuation) updateProductErrorCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission gets a new instance, so errors arriving one after another never share the
        // result field.
        return ((UpdateProductErrorCoroutine) (Object) create((ApiException) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before showError is called.
        ResultKt.throwOnFailure(result);
        this.fragment.showError(((ApiException) this.result).getMessage());
        return Unit.INSTANCE;
    }
}
