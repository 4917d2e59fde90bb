/*
 * Success handler for folder creation that logs the new content and clears the host board's
 * unsaved-changes flag. It then hands the created item back as a fragment result and triggers a
 * back navigation. create copies the handler with the incoming Resource stored in result, and
 * invoke runs invokeSuspend on that copy. The steps run in that order, so the result is posted
 * before the fragment is left.
 */
package app.board.folder;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import androidx.activity.OnBackPressedDispatcher;

import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity;

import androidx.fragment.app.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;

import app.network.auth.Resource;

import paywall.trigger.AnalyticsTracker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.board.create.folder.CreateFolderFragment$createProduct$1$1", f = "CreateFolderFragment.kt", l = {}, m = "invokeSuspend")
public final class CreateProductSuccess extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;
    public final CreateFolderFragment fragment;

    public CreateProductSuccess(CreateFolderFragment fragment, Continuation<? super CreateProductSuccess> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public CreateProductSuccess(CreateFolderFragment fragment) {
        this(fragment, null);
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        CreateProductSuccess CreateProductSuccess = new CreateProductSuccess(fragment, (Continuation) continuation);
        CreateProductSuccess.result = value;
        return (Continuation<Unit>) (Continuation) CreateProductSuccess;
    }

    @Override
    public final Object invoke(Object resource, Object continuation) {
        return ((CreateProductSuccess) (Object) create((Resource) resource, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // The Resource's data must be Parcelable, or the cast when building the bundle below
        // fails.
        Resource res = (Resource) result;

        CreateFolderFragment.Companion companion = CreateFolderFragment.Companion;
        CreateFolderFragment fragment = this.fragment;

        // Analytics is skipped when no tracker is available.
        AnalyticsTracker analyticsTracker = fragment.getAnalyticsTracker();
        if (analyticsTracker != null) {
            analyticsTracker.logContentCreate("FOLDER");
        }

        FragmentActivity activity = fragment.getActivity();
        BoardActivity boardActivity;
        // The unsaved-changes flag exists only on BoardActivity; any other host, or no host at
        // all, leaves nothing to clear.
        if (activity instanceof BoardActivity) {
            boardActivity = (BoardActivity) activity;
        } else {
            boardActivity = null;
        }

        if (boardActivity != null) {
            // Cleared before the back press below is dispatched.
            boardActivity.hasUnsavedChanges = false;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("new_product", (Parcelable) res.getData());
        // Listeners registered for the "product_change" key receive this bundle, with the new item
        // under "new_product".
        FragmentKt.setFragmentResult(fragment, "product_change", bundle);

        // getActivity is read again here; it is null when the fragment is detached, and then no
        // back navigation happens.
        ComponentActivity componentActivity = fragment.getActivity();
        if (componentActivity != null) {
            OnBackPressedDispatcher controller = componentActivity.getOnBackPressedDispatcher();
            if (controller != null) {
                // Dispatches back as if the user pressed it, so enabled callbacks run before the
                // default handling.
                controller.onBackPressed();
            }
        }

        return Unit.INSTANCE;
    }
}
