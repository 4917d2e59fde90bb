package app.pagebutton;

import app.network.error.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ej.e_2(c = "com.jalnerex.android.obrerel.ui.pages.edit.create.button.CreatePageButtonFragment$requestListButtonActive$2", f = "CreatePageButtonFragment.kt", l = {}, m = "invokeSuspend")
public final class ButtonActiveErrorHandler extends ej.i_2 implements Function2<ApiException, cj.a_2<? super Unit>, Object> {
    public final CreatePageButtonFragment fragment;
    public Object result;

    public ButtonActiveErrorHandler(CreatePageButtonFragment fragment, cj.a_2<? super ButtonActiveErrorHandler> completion) {
        super(2, (cj.a_2) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(ApiException apiException, cj.a_2<? super Unit> continuation) {
        // Each invocation builds a fresh instance through create so the received exception is
        // stored per call rather than shared between emissions.
        return ((ButtonActiveErrorHandler) (Object) create(apiException, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    @Override
    public final cj.a_2<Unit> create(@Nullable Object obj, @NotNull cj.a_2<?> continuation) {
        ButtonActiveErrorHandler buttonActiveErrorHandler = new ButtonActiveErrorHandler(this.fragment, (cj.a_2) continuation);
        // The emitted exception is kept in result because invokeSuspend receives only Unit and
        // reads the value from this field.
        buttonActiveErrorHandler.result = obj;
        return (cj.a_2<Unit>) (cj.a_2) buttonActiveErrorHandler;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        dj.a_2 coroutine_suspended = dj.a_2.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure result, so the error handler never runs on a failed
        // resumption.
        zi.q_2.b(obj);
        ApiException exc = (ApiException) this.result;
        exc.getMessage();
        this.fragment.showError(exc.getMessage());
        return Unit.INSTANCE;
    }
}
