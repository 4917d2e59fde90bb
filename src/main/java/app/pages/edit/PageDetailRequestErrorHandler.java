/*
 * Shows a toast with the message of an ApiException raised while requesting page details, when the
 * host is a BaseActivity. invoke makes a fresh instance through create, which stores the exception
 * in L$0, then runs invokeSuspend immediately with Unit. The body never suspends. Unlike the
 * create-flow handlers, this one has only the two-argument constructor, so every caller passes a
 * continuation explicitly.
 */
package app.pages.edit;

import androidx.fragment.app.FragmentActivity;

import app.network.error.ApiException;

import com.jalnerex.android.obrerel.ui.base.BaseActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.pages.edit.PageEditFragment$requestPageDetail$2", f = "PageEditFragment.kt", l = {}, m = "invokeSuspend")
/* compiled from: PageEditFragment.kt */
public final class PageDetailRequestErrorHandler extends SuspendLambda implements Function2<ApiException, Continuation<? super Unit>, Object> {
    // Set only by create, and cast back to ApiException in invokeSuspend, so a non-exception
    // argument would fail the cast there.
    public Object L$0;
    public final PageEditFragment this$0;

    public PageDetailRequestErrorHandler(PageEditFragment pageEditFragment, Continuation<? super PageDetailRequestErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = pageEditFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        PageDetailRequestErrorHandler pageDetailRequestErrorHandler = new PageDetailRequestErrorHandler(this.this$0, (Continuation) continuation);
        pageDetailRequestErrorHandler.L$0 = obj;
        return (Continuation<Unit>) (Continuation) pageDetailRequestErrorHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(ApiException apiException, Continuation<? super Unit> continuation) {
        // Every invocation runs on its own copy, leaving this instance's L$0 untouched.
        return ((PageDetailRequestErrorHandler) (Object) create(apiException, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // When entered through invoke the value is Unit, so nothing is rethrown on that path.
        ResultKt.throwOnFailure(obj);
        ApiException apiException = (ApiException) this.L$0;
        FragmentActivity activity = this.this$0.getActivity();
        // A detached fragment or a host of another type gets no toast and no other report of the
        // error.
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        if (baseActivity != null) {
            baseActivity.showToast(((Throwable) apiException).getMessage());
        }
        return Unit.INSTANCE;
    }
}
