package app.auth.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.ui.auth.LoginFragment;

import ui.callbacks.ActivityHost;

/**
 * Hilt base for the login screen: wraps its context and injects members exactly once.
 */
public abstract class LoginHiltFragment extends ActivityHost implements vi.b_2 {
    public boolean disableGetContext;
    public volatile si.f_2 componentManager;
    public final Object componentLock = new Object();
    public si.i_2 contextWrapper;

    public boolean injected = false;

    public LoginHiltFragment() {
        super(R.layout.fragment_login);
    }

    @Override
    public final void G(Activity activity) {
        super.T = true;
        si.i_2 contextWrapper = this.contextWrapper;
        // Fails if attached again to a different Activity, since the wrapper and injected members
        // are tied to the first one.
        com.google.android.gms.internal.play_billing.m_2.a(contextWrapper == null || si.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Guards against injecting twice when both attach callbacks run.
        if (!injected) {
            injected = true;
            LoginFragmentInjector injector = (LoginFragmentInjector) this.c();
            LoginFragment fragment = (LoginFragment) this;
            injector.injectLoginFragment();
        }
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            LoginFragmentInjector injector = (LoginFragmentInjector) this.c();
            LoginFragment fragment = (LoginFragment) this;
            injector.injectLoginFragment();
        }
    }

    @Override
    public final LayoutInflater N(Bundle bundle) {
        LayoutInflater hiltInject = super.N(bundle);
        // Inflated views receive the wrapped context so view injection resolves through this
        // fragment.
        return hiltInject.cloneInContext(new si.i_2(hiltInject, this));
    }

    @Override
    public final Object c() {
        // Lazy component creation, locked and checked twice; volatile makes the write visible.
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
            this.disableGetContext = pi.a_2.a(super.p());
        }
    }

    @Override
    public final Context p() {
        if (super.p() == null && !this.disableGetContext) {
            // Returns null when detached unless getContext is allowed to keep the wrapper.
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
