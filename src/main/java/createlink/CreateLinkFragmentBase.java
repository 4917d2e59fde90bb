package createlink;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import com.jalnerex.android.obrerel.R;

import ui.callbacks.ActivityHost;

/**
 * Wires dependency injection into the create-link fragment and inflates fragment_create_link.
 */
public abstract class CreateLinkFragmentBase extends ActivityHost implements vi.b_2 {
    public si.i_2 componentManager;
    public boolean contextInitialized;
    public volatile si.f_2 generatedComponent;
    public boolean injected = false;
    public final Object componentLock = new Object();

    public CreateLinkFragmentBase() {
        super(R.layout.fragment_create_link);
    }

    @Override
    public final Context p() {
        // Before attach there is no context to wrap, so null is returned rather than an unwrapped
        // one.
        if (super.p() == null && !this.contextInitialized) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    public final void initComponentContext() {
        // The wrapper is built once; later calls reuse it so every caller sees the same context.
        if (this.componentManager == null) {
            this.componentManager = new si.i_2(super.p(), this);
            this.contextInitialized = pi.a_2.a(super.p());
        }
    }

    @Override
    public final LayoutInflater N(Bundle bundle) {
        LayoutInflater N = super.N(bundle);
        // Inflated views get a context wrapped around this fragment, not the bare inflater
        // context.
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
        ((Injectable) c()).injectCreateLinkFragment();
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
        // A repeat attach must use the same activity as the existing wrapper; otherwise the check
        // fails with this message.
        if (componentContextWrapper != null && si.f_2.b(componentContextWrapper) != activity) {
            z = false;
        }
        com.google.android.gms.internal.play_billing.m_2.a(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((Injectable) c()).injectCreateLinkFragment();
    }
}
