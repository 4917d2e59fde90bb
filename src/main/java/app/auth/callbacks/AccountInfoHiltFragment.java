package app.auth.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment;

import ui.callbacks.ActivityHost;

/**
 * Hilt base for the account-info screen: wraps its context and injects members exactly once.
 */
public abstract class AccountInfoHiltFragment extends ActivityHost implements vi.b_2 {
    public boolean disableGetContext;
    public volatile si.f_2 componentManager;
    public final Object componentLock = new Object();

    public si.i_2 contextWrapper;

    public boolean injected = false;

    public AccountInfoHiltFragment() {
        super(R.layout.fragment_account_info);
    }

    @Override
    public final void G(Activity activity) {
        super.T = true;
        si.i_2 contextWrapper = this.contextWrapper;
        // Fails if attached again to a different Activity, since the wrapper and injected members
        // are tied to the first one.
        com.google.android.gms.internal.play_billing.m_2.a(contextWrapper == null || si.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both attach paths can run; the flag keeps injection to a single call.
        if (!injected) {
            injected = true;
            AccountInfoFragmentInjector injector = (AccountInfoFragmentInjector) this.c();
            AccountInfoFragment fragment = (AccountInfoFragment) this;
            injector.injectAccountInfoFragment();
        }
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            AccountInfoFragmentInjector injector = (AccountInfoFragmentInjector) this.c();
            AccountInfoFragment fragment = (AccountInfoFragment) this;
            injector.injectAccountInfoFragment();
        }
    }

    @Override
    public final LayoutInflater N(Bundle bundle) {
        LayoutInflater hiltInject = super.N(bundle);
        // Inflated views get the Hilt-wrapped context so view injection can find this fragment.
        return hiltInject.cloneInContext(new si.i_2(hiltInject, this));
    }

    @Override
    public final Object c() {
        // Double-checked lazy init; componentManager is volatile so another thread sees a fully
        // built instance.
        if (this.componentManager == null) {
            final Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new si.f_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final g1_2.b_2 e() {
        return ri.a_2.a(this, super.e());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            final Context superContext = super.p();
            this.contextWrapper = new si.i_2(superContext, this);
            // Computed once together with the wrapper and reused by p() afterwards.
            this.disableGetContext = pi.a_2.a(super.p());
        }
    }

    @Override
    public final Context p() {
        // Returns null while detached unless the flag lets the wrapper outlive the attachment.
        if (super.p() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
