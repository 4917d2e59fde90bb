/*
 * Success step of product creation, fed the Resource that the create flow emits. It records a
 * "PDF" product-created analytics event and clears BoardActivity's unsaved-changes flag. It then
 * posts the new product under "new_product" as the "product_change" fragment result and pops the
 * back stack. create builds a fresh instance holding the Resource, and invokeSuspend finishes
 * without suspending.
 */
package board.pdf;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import app.network.auth.Resource;

import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paywall.trigger.AnalyticsTracker;

import kotlin.ResultKt;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.pdf.CreatePdfFragment$createProduct$1$2$1$1", f = "CreatePdfFragment.kt", l = {}, m = "invokeSuspend")
public final class ProductCreatedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // The Resource given to create; invokeSuspend reads its data as the new product.
    public Object result;

    public final CreatePdfFragment fragment;

    // The completion may be null for the instance handed to FlowExKt.onSuccess; create supplies
    // the real one.
    public ProductCreatedCoroutine(CreatePdfFragment $fragment, Continuation<? super ProductCreatedCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.fragment = $fragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> $completion) {
        ProductCreatedCoroutine productCreatedCoroutine = new ProductCreatedCoroutine(this.fragment, (Continuation) $completion);
        productCreatedCoroutine.result = obj;
        return (Continuation<Unit>) (Continuation) productCreatedCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require the flow to emit a Resource and pass a Continuation, or a
        // ClassCastException follows.
        return ((ProductCreatedCoroutine) (Object) create((Resource) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Resource response = (Resource) this.result;
        CreatePdfFragment.Companion companion = CreatePdfFragment.Companion;
        AnalyticsTracker tracker = this.fragment.getAnalyticsTracker();
        // If the tracker is missing, the event is skipped and the rest still runs.
        if (tracker != null) {
            tracker.trackProductCreated("PDF");
        }
        FragmentActivity activity = this.fragment.getActivity();
        // Only a BoardActivity host has its unsaved-changes flag cleared; other hosts are left
        // unchanged.
        BoardActivity boardActivity = activity instanceof BoardActivity ? (BoardActivity) activity : null;
        if (boardActivity != null) {
            boardActivity.hasUnsavedChanges = false;
        }
        Bundle bundle = new Bundle();
        // The data is cast to Parcelable, so the Resource must carry a Parcelable product; null
        // data is stored as null.
        bundle.putParcelable("new_product", (Parcelable) response.getData());
        // The result is set before popping, so a "product_change" listener gets the bundle once
        // its own lifecycle is started.
        FragmentKt.setFragmentResult(this.fragment, "product_change", bundle);
        FragmentActivity activity2 = this.fragment.getActivity();
        // Without an activity the pop is skipped, but the fragment result has already been set.
        if (!(activity2 == null)) {
            FragmentManager fragmentManager = activity2.getSupportFragmentManager();
            if (!(fragmentManager == null)) {
                fragmentManager.popBackStack();
            }
        }
        return Unit.INSTANCE;
    }
}
