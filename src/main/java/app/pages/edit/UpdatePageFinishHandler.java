/*
 * Runs after an existing page has been updated. It clears the host PageEditActivity's
 * unsaved-changes flag, keeps it in editing mode, and then dispatches a back press to close the
 * editor. invoke creates a new instance through create and runs invokeSuspend with Unit at once.
 * The Resource argument is never kept, and the body has no suspension point. Each of the three
 * steps re-reads the activity and checks its type, so a missing or differently typed host skips
 * that step alone.
 */
package app.pages.edit;

import androidx.activity.OnBackPressedDispatcher;

import androidx.fragment.app.FragmentActivity;

import app.network.auth.Resource;

import com.jalnerex.android.obrerel.ui.base.BaseActivity;
import com.jalnerex.android.obrerel.ui.pages.edit.PageEditActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.pages.edit.PageEditFragment$handlePageUpdate$1", f = "PageEditFragment.kt", l = {}, m = "invokeSuspend")
/* compiled from: PageEditFragment.kt */
public final class UpdatePageFinishHandler extends SuspendLambda implements Function2<Resource<? extends Unit>, Continuation<? super Unit>, Object> {
    public final PageEditFragment this$0;

    public UpdatePageFinishHandler(PageEditFragment pageEditFragment) {
        this(pageEditFragment, null);
    }

    public UpdatePageFinishHandler(PageEditFragment pageEditFragment, Continuation<? super UpdatePageFinishHandler> continuation) {
        // An arity of 2 matches the Resource parameter plus the continuation; the short
        // constructor passes null for the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = pageEditFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // The incoming obj is discarded, so whatever the emitted Resource holds, the body behaves
        // the same.
        return (Continuation<Unit>) (Continuation) new UpdatePageFinishHandler(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Resource<? extends Unit> resource, Continuation<? super Unit> continuation) {
        return ((UpdatePageFinishHandler) (Object) create(resource, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        OnBackPressedDispatcher controller;
        ResultKt.throwOnFailure(obj);
        FragmentActivity activity = this.this$0.getActivity();
        PageEditActivity pageEditActivity = activity instanceof PageEditActivity ? (PageEditActivity) activity : null;
        if (pageEditActivity != null) {
            // Done before the back press, so the flag is already false when back handling starts.
            pageEditActivity.hasUnsavedChanges = false;
        }
        FragmentActivity activity2 = this.this$0.getActivity();
        PageEditActivity pageEditActivity2 = activity2 instanceof PageEditActivity ? (PageEditActivity) activity2 : null;
        if (pageEditActivity2 != null) {
            // Also set before the back press, keeping the same ordering as the flag above.
            pageEditActivity2.isEditing = true;
        }
        FragmentActivity activity3 = this.this$0.getActivity();
        BaseActivity baseActivity = activity3 instanceof BaseActivity ? (BaseActivity) activity3 : null;
        // With no enabled back callback registered, the dispatcher falls back to the activity's
        // default back action.
        if (baseActivity != null && (controller = baseActivity.getOnBackPressedDispatcher()) != null) {
            controller.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
