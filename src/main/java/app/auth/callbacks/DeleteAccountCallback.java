/*
 * When given true, builds the account-deletion pipeline and starts it; false does nothing. The
 * network repository's delete request flow is wrapped first by the view model's loading and error
 * handling. A success step then clears the tokens and restarts at onboarding, and an error step
 * shows the message. The whole chain is collected in the fragment's lifecycle scope.
 */
package app.auth.callbacks;

import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment;
import com.jalnerex.android.obrerel.ui.auth.AuthViewModel;

import app.arch.flow.FlowExKt;
import app.data.flows.DeleteAccountFlow;
import app.data.flows.NetworkRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.LifecycleOwnerKt;

public final class DeleteAccountCallback extends Lambda implements Function1 {
    public final AccountInfoFragment $this_runCatching;

    public DeleteAccountCallback(AccountInfoFragment accountInfoFragment) {
        super(1);
        this.$this_runCatching = accountInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws here, before any request is built.
        if (((Boolean) obj).booleanValue()) {
            AccountInfoFragment.Companion companion = AccountInfoFragment.Companion;
            AccountInfoFragment accountInfoFragment = this.$this_runCatching;
            AuthViewModel viewModel = accountInfoFragment.getViewModel();
            NetworkRepository networkRepository = viewModel.networkRepository;
            // Read from the inside out: the request flow is wrapped by handleLoading, then
            // handleError, then onSuccess with the token-clearing step, then onError with the
            // message step.
            Flow errorsHandled = FlowExKt.onError(new DeleteAccountErrorHandler(accountInfoFragment, null), FlowExKt.onSuccess(new DeleteAccountAction(accountInfoFragment, null), (Flow) ui.callbacks.BaseViewModelFlowsKt.handleError(ui.callbacks.BaseViewModelFlowsKt.handleLoading(new DeleteAccountFlow(null, networkRepository), viewModel), viewModel)));
            // launchIn starts collection and returns at once, and the lifecycle scope cancels the
            // collection when the fragment's lifecycle is destroyed.
            FlowKt.launchIn(errorsHandled, LifecycleOwnerKt.getLifecycleScope(accountInfoFragment));
        }
        return Unit.INSTANCE;
    }
}
