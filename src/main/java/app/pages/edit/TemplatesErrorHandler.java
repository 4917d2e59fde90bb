/*
 * Reports a failed template request from PageEditFragment by handing the ApiException's message to
 * the fragment's showError. Its only constructor takes the continuation directly. Each invoke
 * copies the handler through create, storing the error in value, and runs invokeSuspend on the
 * copy, which returns Unit without suspending.
 */
package app.pages.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.network.error.ApiException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.pages.edit.PageEditFragment$requestGetTemplates$2", f = "PageEditFragment.kt", l = {}, m = "invokeSuspend")
public final class TemplatesErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create; invokeSuspend casts it to ApiException, so any other value fails there.
    public Object value;
    public final PageEditFragment fragment;

    public TemplatesErrorHandler(PageEditFragment pageEditFragment, Continuation<? super TemplatesErrorHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = pageEditFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        TemplatesErrorHandler templatesErrorHandler = new TemplatesErrorHandler(this.fragment, (Continuation) continuation);
        templatesErrorHandler.value = obj;
        return (Continuation<Unit>) (Continuation) templatesErrorHandler;
    }

    @Override
    public final Object invoke(final Object apiException, final Object continuation) {
        // Both casts throw ClassCastException on arguments of the wrong type.
        return ((TemplatesErrorHandler) (Object) create((ApiException) apiException, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        this.fragment.showError(((ApiException) this.value).getMessage());
        return Unit.INSTANCE;
    }
}
