/*
 * Reports a failed page update from PageEditFragment as a toast on the host activity, using the
 * ApiException's message. invoke casts the error, and create makes a copy bound to the
 * continuation with the error in value. invokeSuspend on that copy shows the toast and returns
 * Unit without suspending.
 */
package app.pages.edit;

import androidx.fragment.app.FragmentActivity;

import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.network.error.ApiException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.pages.edit.PageEditFragment$handlePageUpdate$2", f = "PageEditFragment.kt", l = {}, m = "invokeSuspend")
public final class PageUpdateErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the ApiException on the copy made by create; stays null on an instance built directly.
    public Object value;
    public final PageEditFragment fragment;

    public PageUpdateErrorHandler(PageEditFragment pageEditFragment) {
        this(pageEditFragment, null);
    }

    public PageUpdateErrorHandler(PageEditFragment pageEditFragment, Continuation<? super PageUpdateErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = pageEditFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        PageUpdateErrorHandler pageUpdateErrorHandler = new PageUpdateErrorHandler(this.fragment, (Continuation) continuation);
        pageUpdateErrorHandler.value = obj;
        return (Continuation<Unit>) (Continuation) pageUpdateErrorHandler;
    }

    @Override
    public final Object invoke(final Object apiException, final Object continuation) {
        return ((PageUpdateErrorHandler) (Object) create((ApiException) apiException, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // Passes because invoke supplies Unit as the prior result; a failure result would be
        // rethrown here.
        ResultKt.throwOnFailure(obj);
        ApiException apiException = (ApiException) this.value;
        FragmentActivity activity = this.fragment.getActivity();
        // The toast needs a BaseActivity host; when the fragment is detached or hosted elsewhere,
        // no message is shown.
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            baseActivity.showToast(apiException.getMessage());
        }
        return Unit.INSTANCE;
    }
}
