package app.auth.callbacks;

import app.network.error.ApiException;

import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine body that shows the ApiException message when an upload fails.
 */
@ej.e_2(c = "com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment$upload$1$2", f = "AccountInfoFragment.kt", l = {}, m = "invokeSuspend")
public final class AccountInfoUploadErrorHandler extends ej.i_2 implements Function2 {
    public Object result;

    public final AccountInfoFragment fragment;

    public AccountInfoUploadErrorHandler(AccountInfoFragment accountInfoFragment, cj.a_2<? super AccountInfoUploadErrorHandler> continuation) {
        super(2, (cj.a_2) continuation);
        this.fragment = accountInfoFragment;
    }

    @Override
    @NotNull
    public final cj.a_2<Unit> create(@Nullable Object obj, @NotNull cj.a_2<?> continuation) {
        AccountInfoUploadErrorHandler handler = new AccountInfoUploadErrorHandler(this.fragment, (cj.a_2) continuation);
        handler.result = obj;
        return (cj.a_2<Unit>) (cj.a_2) handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each exception gets its own instance via create.
        return ((AccountInfoUploadErrorHandler) (Object) create((ApiException) obj, (cj.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        dj.a_2 coroutineSuspended = dj.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume.
        zi.q_2.b(obj);
        this.fragment.showError(((ApiException) this.result).getMessage());
        return Unit.INSTANCE;
    }
}
