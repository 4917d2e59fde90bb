/*
 * Completes a successful product creation from CreateTextFragment. It logs the event, bumps the
 * view model's create count, returns the new product as a fragment result and then leaves the
 * screen with a back press. invoke stores the Resource on a fresh copy through create and runs
 * invokeSuspend there, which does all the steps in order without suspending.
 */
package app.board.createtext;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentKt;

import androidx.activity.OnBackPressedDispatcher;

import com.jalnerex.android.obrerel.ui.board.create.CreateViewModel;
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network.auth.Resource;

import paywall.trigger.AnalyticsTracker;

import kotlin.ResultKt;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.text.CreateTextFragment$createProduct$1$1", f = "CreateTextFragment.kt", l = {}, m = "invokeSuspend")
public final class CreateProductSuccessHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CreateTextFragment fragment;

    /** The form the fragment builds: the coroutine machinery hands the continuation in later. */
    public CreateProductSuccessHandler(CreateTextFragment createTextFragment) {
        this(createTextFragment, null);
    }

    public CreateProductSuccessHandler(CreateTextFragment createTextFragment, Continuation<? super CreateProductSuccessHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = createTextFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        CreateProductSuccessHandler createProductSuccessHandler = new CreateProductSuccessHandler(this.fragment, (Continuation) continuation);
        createProductSuccessHandler.value = obj;
        return (Continuation<Unit>) (Continuation) createProductSuccessHandler;
    }

    @Override
    public final Object invoke(final Object resource, final Object continuation) {
        return ((CreateProductSuccessHandler) (Object) create((Resource) resource, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        Resource resource = (Resource) this.value;

        // Only logging depends on the tracker; when it is null the remaining steps still run.
        AnalyticsTracker analyticsTracker = this.fragment.getAnalyticsTracker();
        if (analyticsTracker != null) {
            analyticsTracker.logContentCreate("TEXT");
        }

        ((CreateViewModel) this.fragment.viewModelDelegate.getValue()).incrementCreateCount();
        FragmentActivity activity = this.fragment.getActivity();
        // Only a BoardActivity host has its flag cleared; any other host, or none, skips this
        // step.
        BoardActivity boardActivity = activity instanceof BoardActivity ? (BoardActivity) activity : null;
        if (boardActivity != null) {
            // Cleared before the back press below, so back handling that reads this flag sees
            // nothing left to save.
            boardActivity.hasUnsavedChanges = false;
        }
        Bundle bundle = new Bundle();
        // A non-Parcelable payload throws ClassCastException here; null data is stored as null
        // under the key.
        bundle.putParcelable("new_product", (Parcelable) resource.getData());
        // Posted before the back press so the result exists before the fragment leaves; listeners
        // for "product_change" receive this bundle.
        FragmentKt.setFragmentResult(this.fragment, "product_change", bundle);
        ComponentActivity activity2 = this.fragment.getActivity();
        if (activity2 != null) {
            // Going through the dispatcher lets enabled back callbacks handle the press instead of
            // finishing the activity directly.
            OnBackPressedDispatcher progressController = activity2.getOnBackPressedDispatcher();
            if (progressController != null) {
                progressController.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
