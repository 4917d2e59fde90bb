/*
 * Applies a loaded page to PageEditFragment. It stores the Resource's data as the fragment's page
 * and, when that data is present, passes it to PageEditFragment.bindPage. invoke makes a fresh
 * copy through create holding the Resource in value and runs invokeSuspend on it without
 * suspending.
 */
package app.pages.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.models.Page;

import app.network.auth.Resource;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.pages.edit.PageEditFragment$requestPageDetail$1", f = "PageEditFragment.kt", l = {}, m = "invokeSuspend")
public final class PageDetailLoadedHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final PageEditFragment fragment;

    public PageDetailLoadedHandler(PageEditFragment pageEditFragment, Continuation<? super PageDetailLoadedHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = pageEditFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        PageDetailLoadedHandler pageDetailLoadedHandler = new PageDetailLoadedHandler(this.fragment, (Continuation) continuation);
        pageDetailLoadedHandler.value = obj;
        return (Continuation<Unit>) (Continuation) pageDetailLoadedHandler;
    }

    @Override
    public final Object invoke(final Object resource, final Object continuation) {
        return ((PageDetailLoadedHandler) (Object) create((Resource) resource, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        Page data = (Page) ((Resource) this.value).getData();

        // Assigned even when the data is null, so a load without data clears any page the fragment
        // held.
        this.fragment.page = data;

        Page data2 = (Page) ((Resource) this.value).getData();
        // Example: a Resource whose data is null sets page to null above and skips bindPage; any
        // other data is bound.
        if (data2 != null) {
            PageEditFragment.bindPage(this.fragment, data2);
        }
        return Unit.INSTANCE;
    }
}
