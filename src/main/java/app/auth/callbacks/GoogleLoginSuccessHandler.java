/*
 * Success step for one social login. From the verify Resource it logs a SUCCESS signup status and
 * posts true to the shared account-status live data. It then commits the access and refresh tokens
 * to preferences and asks the fragment to observe its view model. Each token falls back to an
 * empty string when the response or the token is null. create stores the Resource in L$0 so that
 * the body can read it.
 */
package app.auth.callbacks;

import com.jalnerex.android.obrerel.ui.auth.AuthViewModel;
import com.jalnerex.android.obrerel.ui.auth.LoginFragment;

import android.content.SharedPreferences;

import app.network.auth.Resource;
import app.network.auth.VerifyLoginResponse;
import paywall.trigger.AnalyticsTracker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.auth.LoginFragment$requestLoginWithGoogle$1", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class GoogleLoginSuccessHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // The Resource from create; it is null on an instance that create did not produce.
    public Object L$0;
    public final LoginFragment $this_runCatching;

    public GoogleLoginSuccessHandler(LoginFragment loginFragment, Continuation<? super GoogleLoginSuccessHandler> continuation) {
        super(2, (Continuation) continuation);
        this.$this_runCatching = loginFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        GoogleLoginSuccessHandler googleLoginSuccessHandler = new GoogleLoginSuccessHandler(this.$this_runCatching, (Continuation) continuation);
        googleLoginSuccessHandler.L$0 = obj;
        return (Continuation<Unit>) (Continuation) googleLoginSuccessHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Resource, or the cast throws before anything runs.
        return ((GoogleLoginSuccessHandler) (Object) create((Resource) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        String refreshToken;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // With Unit from invoke, this check never throws.
        ResultKt.throwOnFailure(obj);
        Resource resource = (Resource) this.L$0;
        LoginFragment loginFragment = this.$this_runCatching;
        AnalyticsTracker tracker = loginFragment.getAnalyticsTracker();
        if (tracker != null) {
            tracker.logAstraSignupStatus("SUCCESS");
        }
        String str = "";
        VerifyLoginResponse verifyLoginResponse = (VerifyLoginResponse) resource.getData();
        if (verifyLoginResponse != null) {
            verifyLoginResponse.getAccessToken();
        }
        AccountStatusLiveData accountStatus = AccountStatusLiveData.instance;
        // postValue delivers true on the main thread later, not during this call.
        AccountStatusLiveData.Companion.getInstance().postValue(Boolean.TRUE);
        AuthViewModel viewModel = loginFragment.getViewModel();
        VerifyLoginResponse verifyLoginResponse2 = (VerifyLoginResponse) resource.getData();
        // refreshToken holds the access token here. For example, an access token of "t7" is stored
        // as "t7", and a null data object or a null token stores "".
        if (verifyLoginResponse2 == null || (refreshToken = verifyLoginResponse2.getAccessToken()) == null) {
            refreshToken = "";
        }
        SharedPreferences.Editor edit = viewModel.localRepository.preferences.edit();
        edit.putString("KEY_ACCESS_TOKEN", refreshToken);
        // Committed synchronously, so the access token is saved before the refresh token is
        // handled.
        edit.commit();
        AuthViewModel viewModel2 = loginFragment.getViewModel();
        VerifyLoginResponse verifyLoginResponse3 = (VerifyLoginResponse) resource.getData();
        // str defaults to "". A null response keeps it empty, and a response whose refresh token
        // is null also yields "".
        if (verifyLoginResponse3 != null && (str = verifyLoginResponse3.getRefreshToken()) == null) {
            str = "";
        }
        SharedPreferences.Editor edit2 = viewModel2.localRepository.preferences.edit();
        edit2.putString("KEY_REFRESH_TOKEN", str);
        // After this commit both token keys have been written.
        edit2.commit();
        // Called last, so it runs with both tokens already stored.
        LoginFragment.observeViewModel(loginFragment);
        return Unit.INSTANCE;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public GoogleLoginSuccessHandler(LoginFragment loginFragment) {
        // Null continuation for now; create gives each run a real one.
        this(loginFragment, null);
    }
}
