/*
 * Shows the message of an ApiException from the active-button request on CreatePageButtonFragment.
 * It is a Kotlin suspend lambda: invoke calls create, which builds a new handler holding the same
 * fragment and stores the exception in result. invokeSuspend then runs on that new copy, so the
 * instance the caller passed in only serves as a template.
 */
package app.pagebutton;

import app.network.error.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.jalnerex.android.obrerel.ui.pages.edit.create.button.CreatePageButtonFragment$requestListButtonActive$2", f = "CreatePageButtonFragment.kt", l = {}, m = "invokeSuspend")
public final class ButtonActiveErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<ApiException, kotlin.coroutines.Continuation<? super Unit>, Object> {
    // Target of showError; create passes it on to every copy it builds.
    public final CreatePageButtonFragment fragment;
    // Set by create to the ApiException being handled, then read back in invokeSuspend.
    public Object result;

    public ButtonActiveErrorHandler(CreatePageButtonFragment fragment, kotlin.coroutines.Continuation<? super ButtonActiveErrorHandler> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(ApiException apiException, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return ((ButtonActiveErrorHandler) (Object) create(apiException, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(@Nullable Object obj, @NotNull kotlin.coroutines.Continuation<?> continuation) {
        ButtonActiveErrorHandler buttonActiveErrorHandler = new ButtonActiveErrorHandler(this.fragment, (kotlin.coroutines.Continuation) continuation);
        buttonActiveErrorHandler.result = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) buttonActiveErrorHandler;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj holds a failed Kotlin Result, this rethrows before the exception is read.
        kotlin.ResultKt.throwOnFailure(obj);
        ApiException exc = (ApiException) this.result;
        exc.getMessage();
        // getMessage can return null; the value goes to showError unchanged.
        this.fragment.showError(exc.getMessage());
        return Unit.INSTANCE;
    }
}
