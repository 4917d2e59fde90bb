/*
 * Shows the message of an ApiException from the category-button request on
 * CreatePageButtonFragment. As a Kotlin suspend lambda, invoke first calls create to get a new
 * handler that holds the same fragment and the exception. It then runs invokeSuspend on that copy,
 * so the instance given to onError only acts as a template.
 */
package app.pagebutton;

import app.network.error.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.jalnerex.android.obrerel.ui.pages.edit.create.button.CreatePageButtonFragment$requestListCategoryButton$2", f = "CreatePageButtonFragment.kt", l = {}, m = "invokeSuspend")
public final class CategoryButtonErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<ApiException, kotlin.coroutines.Continuation<? super Unit>, Object> {
    // Fragment that receives the message; copied into each handler that create builds.
    public final CreatePageButtonFragment fragment;
    // Holds the ApiException that create was given, for invokeSuspend to read.
    public Object result;

    public CategoryButtonErrorHandler(CreatePageButtonFragment fragment, kotlin.coroutines.Continuation<? super CategoryButtonErrorHandler> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(ApiException apiException, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ((CategoryButtonErrorHandler) (Object) create(apiException, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(@Nullable Object obj, @NotNull kotlin.coroutines.Continuation<?> continuation) {
        CategoryButtonErrorHandler categoryButtonErrorHandler = new CategoryButtonErrorHandler(this.fragment, (kotlin.coroutines.Continuation) continuation);
        categoryButtonErrorHandler.result = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) categoryButtonErrorHandler;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows first if obj carries a failed Kotlin Result.
        kotlin.ResultKt.throwOnFailure(obj);
        ApiException exc = (ApiException) this.result;
        exc.getMessage();
        // A null message is passed to showError as is.
        this.fragment.showError(exc.getMessage());
        return Unit.INSTANCE;
    }
}
