package app.auth.callbacks;

import app.network.error.ApiException;

import com.jalnerex.android.obrerel.ui.auth.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine body that shows the ApiException message from the login screen's user-info request.
 */
@ej.e_2(c = "com.jalnerex.android.obrerel.ui.auth.LoginFragment$requestUserInfo$2", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class LoginUserInfoErrorHandler extends ej.i_2 implements Function2 {
    public Object result;

    public final LoginFragment fragment;

    public LoginUserInfoErrorHandler(LoginFragment loginFragment, cj.a_2<? super LoginUserInfoErrorHandler> continuation) {
        super(2, (cj.a_2) continuation);
        this.fragment = loginFragment;
    }

    @Override
    @NotNull
    public final cj.a_2<Unit> create(@Nullable Object obj, @NotNull cj.a_2<?> continuation) {
        LoginUserInfoErrorHandler handler = new LoginUserInfoErrorHandler(this.fragment, (cj.a_2) continuation);
        handler.result = obj;
        return (cj.a_2<Unit>) (cj.a_2) handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // One instance per exception; the exception is stored in result by create.
        return ((LoginUserInfoErrorHandler) (Object) create((ApiException) obj, (cj.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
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
