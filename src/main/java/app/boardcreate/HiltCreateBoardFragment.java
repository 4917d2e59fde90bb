package app.boardcreate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import ui.callbacks.ActivityHost;

/**
 * Hilt base for CreateBoardFragment: wraps the context and injects exactly once.
 */
public abstract class HiltCreateBoardFragment extends ActivityHost implements vi.b_2 {
    public si.i_2 componentContext;
    public boolean contextInjected;
    public volatile si.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltCreateBoardFragment() {
        super(com.jalnerex.android.obrerel.R.layout.fragment_create_board);
    }

    /**
     * Created lazily, so attach, inflation and p() all share one wrapper.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new si.i_2(super.p(), this);
            this.contextInjected = pi.a_2.a(super.p());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void G(Activity activity) {
        this.T = true;
        si.i_2 contextWrapper = this.componentContext;
        // A retained fragment re-attached to another activity would keep a stale wrapper, so this
        // check fails fast.
        com.google.android.gms.internal.play_billing.m_2.a(contextWrapper == null || si.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The injected flag prevents a second injection when both attach callbacks run.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) c();
            // Injection assumes this instance is a CreateBoardFragment; any other subclass fails
            // the cast.
            CreateBoardFragment fragment = (CreateBoardFragment) this;
            injector.injectCreateBoardFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void H(Context context) {
        super.H(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) c();
            CreateBoardFragment fragment = (CreateBoardFragment) this;
            injector.injectCreateBoardFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater N(Bundle bundle) {
        LayoutInflater inflater = super.N(bundle);
        // Inflated views get a context bound to this fragment's component.
        return inflater.cloneInContext(new si.i_2(inflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking; componentManager is volatile so the null check is sound.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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

    @Override // androidx.fragment.app.Fragment
    public final Context p() {
        // Before attach, null is returned instead of creating a wrapper around a null context.
        if (super.p() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
