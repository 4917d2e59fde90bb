/*
 * Coroutine lambda that handles a verify-login Resource. It logs SUCCESS, saves the returned
 * access and refresh tokens, posts TRUE to AccountStatusLiveData and starts a user-info request
 * tied to the fragment's lifecycle. invoke builds a fresh copy through create that holds the
 * Resource, and runs it at once. Both token writes use commit, which finishes before the value is
 * posted and the request starts.
 */
package app.auth.callbacks;

import android.content.SharedPreferences;

import app.arch.flow.FlowExKt;
import app.data.flows.NetworkRepository;
import app.data.flows.UserFlow;
import app.network.auth.Resource;
import app.network.auth.VerifyLoginResponse;

import com.jalnerex.android.obrerel.ui.auth.AuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paywall.trigger.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.LifecycleOwnerKt;
import ui.callbacks.BaseViewModelFlowsKt;

@DebugMetadata(c = "com.jalnerex.android.obrerel.ui.auth.OTPFragment$eventVerifyOTPClicked$1", f = "OTPFragment.kt", l = {}, m = "invokeSuspend")
public final class OtpVerifyCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resource for this run, set by create.
    public Object result;

    public final OTPFragment fragment;

    public OtpVerifyCallback(OTPFragment otpFragment, Continuation<? super OtpVerifyCallback> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = otpFragment;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        OtpVerifyCallback callback = new OtpVerifyCallback(this.fragment, (Continuation) continuation);
        callback.result = obj;
        return (Continuation<Unit>) (Continuation) callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpVerifyCallback) (Object) create((Resource) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Resource resource = (Resource) this.result;
        OTPFragment fragment = this.fragment;
        AnalyticsTracker tracker = fragment.getAnalyticsTracker();
        if (tracker != null) {
            // Logged on every run, whether or not the Resource carries data; skipped only when
            // there is no tracker.
            tracker.logAstraSignupStatus("SUCCESS");
        }
        AuthViewModel viewModel = fragment.getAuthViewModel();
        VerifyLoginResponse response = (VerifyLoginResponse) resource.getData();
        // Null data gives a null token, and putString with null removes the key, so an earlier
        // token is cleared rather than kept.
        String accessToken = response != null ? response.getAccessToken() : null;
        SharedPreferences.Editor editor = viewModel.localRepository.preferences.edit();
        editor.putString("KEY_ACCESS_TOKEN", accessToken);
        // commit writes synchronously, so the access token is stored before the refresh-token edit
        // begins.
        editor.commit();
        AuthViewModel viewModel1 = fragment.getAuthViewModel();
        VerifyLoginResponse response1 = (VerifyLoginResponse) resource.getData();
        String refreshToken = response1 != null ? response1.getRefreshToken() : null;
        // A separate editor and commit, so the two tokens are written one after the other.
        SharedPreferences.Editor editor1 = viewModel1.localRepository.preferences.edit();
        editor1.putString("KEY_REFRESH_TOKEN", refreshToken);
        editor1.commit();
        AccountStatusLiveData state = AccountStatusLiveData.instance;
        AccountStatusLiveData loggedIn = AccountStatusLiveData.Companion.getInstance();
        Boolean value = Boolean.TRUE;
        // value is the constant TRUE, so the FALSE fallback never applies.
        loggedIn.postValue(value == null ? Boolean.FALSE : value);
        AuthViewModel viewModel2 = fragment.getAuthViewModel();
        NetworkRepository repository = viewModel2.networkRepository;
        UserFlow userFlow = new UserFlow(repository);
        // The fetch is wrapped first with handleLoading and then with handleError, both bound to
        // the same view model.
        Flow userInfo = BaseViewModelFlowsKt.handleError(BaseViewModelFlowsKt.handleLoading(userFlow.fetch(), viewModel2), viewModel2);
        // Success values go to a RequestUserInfoCoroutine handler built for this fragment; errors
        // go to a UserInfoErrorHandler.
        Flow withSuccess = FlowExKt.onSuccess(RequestUserInfoCoroutineKt.RequestUserInfoCoroutine(fragment, null), userInfo);
        // launchIn starts collecting in the fragment's lifecycleScope, so collection is cancelled
        // when that scope ends. This lambda returns without waiting for the request.
        FlowKt.launchIn(FlowExKt.onError(new UserInfoErrorHandler(fragment, null), withSuccess), LifecycleOwnerKt.getLifecycleScope(fragment));
        return Unit.INSTANCE;
    }

    /** The handler as a flow callback takes it, before a coroutine runs it. */
    public OtpVerifyCallback(OTPFragment otpFragment) {
        this(otpFragment, null);
    }
}
