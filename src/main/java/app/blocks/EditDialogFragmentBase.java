package app.blocks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import ui.callbacks.BaseFragment;

/**
 * Wires dependency injection into the edit dialog fragment.
 */
public abstract class EditDialogFragmentBase extends BaseFragment implements vi.b_2 {
    public si.i_2 componentManager;
    public boolean contextInitialized;
    public volatile si.f_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentContext() {
        // The wrapper is built once and reused by every later call.
        if (this.componentManager == null) {
            this.componentManager = new si.i_2(super.p(), this);
            this.contextInitialized = pi.a_2.a(super.p());
        }
    }

    @Override
    public final Context p() {
        // Before attach there is no context to wrap, so null is returned.
        if (super.p() == null && !this.contextInitialized) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater N(Bundle bundle) {
        LayoutInflater N = super.N(bundle);
        return N.cloneInContext(new si.i_2(N, this));
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        initComponentContext();
        // Both attach callbacks may run, so the flag keeps injection to a single time.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((EditDialogInjector) c()).injectEditDialogFragment();
    }

    @Override
    public final Object c() {
        // Double-checked locking with a volatile field builds the component only once across
        // threads.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new si.f_2(this);
                }
            }
        }
        return this.generatedComponent.c();
    }

    @Override
    public final g1_2.b_2 e() {
        return ri.a_2.a(this, super.e());
    }

    @Override
    public final void G(Activity activity) {
        this.T = true;
        si.i_2 componentContextWrapper = this.componentManager;
        boolean z = true;
        // A repeat attach must use the same activity as the existing wrapper, or the check fails.
        if (componentContextWrapper != null && si.f_2.b(componentContextWrapper) != activity) {
            z = false;
        }
        com.google.android.gms.internal.play_billing.m_2.a(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((EditDialogInjector) c()).injectEditDialogFragment();
    }
}
