/*
 * Runs once the create-content flow succeeds. It takes the emitted Resource, logs a "VIDEO"
 * content creation, and bumps the view model's create count. It clears the unsaved-changes flag on
 * a BoardActivity host, publishes the new product as a fragment result, and pops the back stack.
 * The framework calls create to get a fresh instance holding the emitted value, and invoke then
 * runs its body at once, because the body never suspends.
 */
package app.board.createvideo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;

import paywall.trigger.AnalyticsTracker;
import app.network.auth.Resource;

import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.video.CreateVideoFragment$createProduct$1$2$1$1", f = "CreateVideoFragment.kt", l = {}, m = "invokeSuspend")
public final class CreateProductContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The value emitted by the flow, stored here by create before invokeSuspend reads it.
    public Object result;
    public final CreateVideoFragment fragment;

    public CreateProductContinuation(CreateVideoFragment fragment, Continuation<? super CreateProductContinuation> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final @NotNull Continuation<Unit> create(@Nullable Object input, @NotNull Continuation<?> completion) {
        // A new instance per emission keeps each emitted value separate from this template object.
        CreateProductContinuation copy = new CreateProductContinuation(this.fragment, (Continuation) completion);
        copy.result = input;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((CreateProductContinuation) (Object) create(input, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final @Nullable Object invokeSuspend(@NotNull Object coroutineResult) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the steps below run only on a
        // normal resume.
        ResultKt.throwOnFailure(coroutineResult);
        Resource resourceResult = (Resource) this.result;
        CreateVideoFragment.Companion companion = CreateVideoFragment.Companion;
        AnalyticsTracker trackerBox = this.fragment.getAnalyticsTracker();
        // With no analytics tracker, logging is skipped, but the rest of the success path still
        // runs.
        if (trackerBox != null) {
            trackerBox.logContentCreate("VIDEO");
        }
        this.fragment.getViewModel().incrementCreateCount();
        BoardActivity boardActivity = null;
        android.app.Activity parentActivity2 = this.fragment.getActivity();
        // The unsaved-changes flag is cleared only when the host is a BoardActivity; any other
        // host is left untouched.
        if (parentActivity2 instanceof BoardActivity) {
            boardActivity = (BoardActivity) parentActivity2;
        }
        if (boardActivity != null) {
            boardActivity.hasUnsavedChanges = false;
        }
        Bundle resultBundle = new Bundle();
        // The payload must be Parcelable, or this cast throws a ClassCastException. Listeners read
        // it under "new_product".
        resultBundle.putParcelable("new_product", (Parcelable) resourceResult.getData());
        // Listeners must register for the "product_change" request key to receive the new product.
        FragmentKt.setFragmentResult(this.fragment, "product_change", resultBundle);
        FragmentActivity fragmentParent = this.fragment.getActivity();
        // When the fragment is detached, getActivity returns null and no pop happens.
        if (fragmentParent != null) {
            FragmentManager fragmentManager = fragmentParent.getSupportFragmentManager();
            if (fragmentManager != null) {
                fragmentManager.popBackStack();
            }
        }
        return Unit.INSTANCE;
    }
}
