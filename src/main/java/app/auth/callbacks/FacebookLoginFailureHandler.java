/*
 * Failure step for one social login request. For each ApiException it logs a FAIL signup status
 * through the fragment's analytics tracker, when there is one, and then shows the exception
 * message. create makes a fresh instance per error and keeps the exception in L$0. invoke runs
 * that instance's body straight away with Unit, so logging and display happen in one
 * non-suspending pass.
 */
package app.auth.callbacks;

import com.jalnerex.android.obrerel.ui.auth.LoginFragment;

import app.network.error.ApiException;
import paywall.trigger.AnalyticsTracker;
import ui.callbacks.ActivityHost;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.auth.LoginFragment$requestLoginWithFacebook$2", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class FacebookLoginFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Exception stored by create for the body to read; null on an instance that create did not
    // produce.
    public Object L$0;
    public final LoginFragment $this_runCatching;

    public FacebookLoginFailureHandler(LoginFragment loginFragment, Continuation<? super FacebookLoginFailureHandler> continuation) {
        super(2, (Continuation) continuation);
        this.$this_runCatching = loginFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        FacebookLoginFailureHandler facebookLoginFailureHandler = new FacebookLoginFailureHandler(this.$this_runCatching, (Continuation) continuation);
        facebookLoginFailureHandler.L$0 = obj;
        return (Continuation<Unit>) (Continuation) facebookLoginFailureHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an ApiException; any other type fails the cast before the
        // status is logged.
        return ((FacebookLoginFailureHandler) (Object) create((ApiException) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On the invoke path the argument is Unit, so this check passes.
        ResultKt.throwOnFailure(obj);
        ApiException apiException = (ApiException) this.L$0;
        // Only ActivityHost methods are used from here on, so the login fragment is referenced
        // through that type.
        ActivityHost loginFragment = this.$this_runCatching;
        AnalyticsTracker tracker = loginFragment.getAnalyticsTracker();
        // With no tracker, no status is logged, but the error below is still shown.
        if (tracker != null) {
            tracker.logAstraSignupStatus("FAIL");
        }
        // Runs after logging, so a failure shows up in analytics even when the message is null or
        // empty.
        loginFragment.showError(apiException.getMessage());
        return Unit.INSTANCE;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public FacebookLoginFailureHandler(LoginFragment loginFragment) {
        // The continuation stays null until create makes a runnable copy.
        this(loginFragment, null);
    }
}
