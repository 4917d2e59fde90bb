package app.pagebutton;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import com.jalnerex.android.obrerel.R;

import ui.callbacks.ActivityHost;

/**
 * Fragment base that lazily creates its component manager, wraps its context, and injects
 * CreatePageButtonFragment once.
 */
public abstract class InjectableFragment extends ActivityHost implements vi.b_2 {
    public volatile si.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean hasParentContext;
    public boolean injected = false;
    public si.i_2 componentContext;

    public InjectableFragment() {
        super(R.layout.fragment_create_page_button);
    }

    @Override
    public final Object c() {
        // Double-checked locking: the volatile field and lock ensure only one si.f_2 is created
        // even with concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new si.f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final g1_2.b_2 e() {
        // The view-model factory is wrapped with this fragment, so view models come from the
        // component.
        return ri.a_2.a(this, super.e());
    }

    @Override
    public final void G(Activity activity) {
        // Marks the attach as handled without calling the superclass.
        T = true;
        si.i_2 currentContext = this.componentContext;
        // Rejects a second attach to a different activity, since the cached context would point to
        // the old one.
        com.google.android.gms.internal.play_billing.m_2.a(currentContext == null || si.f_2.b(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Either attach callback may run first; the flag keeps injection to one time.
        if (!injected) {
            injected = true;
            Injectable fragment = (Injectable) c();
            // Only CreatePageButtonFragment may extend this class; the cast throws otherwise.
            CreatePageButtonFragment createPageButtonFragment = (CreatePageButtonFragment) this;
            fragment.injectFragment2();
        }
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            Injectable fragment = (Injectable) c();
            CreatePageButtonFragment createPageButtonFragment = (CreatePageButtonFragment) this;
            fragment.injectFragment2();
        }
    }

    @Override
    public final LayoutInflater N(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.N(savedInstanceState);
        return localInflater.cloneInContext(
                new si.i_2(localInflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context currentContext = super.p();
            // Created once and reused, so the context stays stable across calls.
            componentContext = new si.i_2(currentContext, this);
            hasParentContext = pi.a_2.a(super.p());
        }
    }

    @Override
    public final Context p() {
        // Before attach, with no parent context, null is returned rather than a wrapper around
        // null.
        if (super.p() == null && !hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
