package board.pdf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import ui.callbacks.ActivityHost;

/**
 * Base that wires component injection into the fragment lifecycle and wraps its context and
 * inflater.
 */
public abstract class CreatePdfFragmentBase extends ActivityHost implements vi.b_2 {

    public si.i_2 componentContext;
    public boolean disableGetContextFix;
    public volatile si.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CreatePdfFragmentBase() {
        super(com.jalnerex.android.obrerel.R.layout.fragment_create_pdf);
    }

    @Override
    public final void onAttach(Activity activity) {
        this.T = true;
        si.i_2 componentContext = this.componentContext;
        // Fails when a retained fragment is reattached to a different activity, because the stored
        // context would still point to the old one.
        com.google.android.gms.internal.play_billing.m_2.a(componentContext == null || si.f_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The injected flag keeps injection to once even though both onAttach overloads can run.
        if (!this.injected) {
            this.injected = true;
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) c();
            CreatePdfFragment fragment = (CreatePdfFragment) this;
            entryPoint.injectCreatePdfFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) c();
            CreatePdfFragment fragment = (CreatePdfFragment) this;
            entryPoint.injectCreatePdfFragment();
        }
    }

    // Inflates views with the component-aware context wrapper.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(new si.i_2(onGetLayoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock, so two threads racing here cannot each create a
                // manager; the field is volatile so they see one another's write.
                if (this.componentManager == null) {
                    this.componentManager = new si.f_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final g1_2.b_2 getDefaultViewModelProviderFactory() {
        return ri.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The context wrapper is built once, on first attach, and reused afterwards.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new si.i_2(context, this);
            this.disableGetContextFix = pi.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag read during inject says the context
        // workaround is off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
