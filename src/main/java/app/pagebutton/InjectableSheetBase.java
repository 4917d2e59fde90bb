package app.pagebutton;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet base for SelectCountryDialogFragment that wraps context and inflater and injects
 * once on attach.
 */
public abstract class InjectableSheetBase extends BottomSheetDialogFragment {
    public boolean hasParentContext;
    public boolean injected = false;
    public si.i_2 componentContext;

    @Override
    public final void G(Activity activity) {
        super.G(activity);
        si.i_2 currentContext = componentContext;
        // Fails on reattach to a different activity, since the cached wrapped context belongs to
        // the first.
        com.google.android.gms.internal.play_billing.m_2.a(currentContext == null || si.f_2.b(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        m0();
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        ensureContext();
        m0();
    }

    @Override
    public final LayoutInflater N(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.N(savedInstanceState);
        // The cloned inflater makes inflated views see the wrapped component context.
        return localInflater.cloneInContext(
                new si.i_2(localInflater, this));
    }

    /**
     * Only the first call builds the wrapper; it is never replaced afterwards.
     */
    private void ensureContext() {
        if (componentContext == null) {
            Context currentContext = super.p();
            componentContext = new si.i_2(currentContext, this);
            hasParentContext = pi.a_2.a(super.p());
        }
    }

    @Override
    public final Context p() {
        // Without an attached or parent context this returns null rather than a wrapper of null.
        if (super.p() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    // Runs the injection only once per instance.
    @Override
    public final void m0() {
        // Guards against double injection, because both attach callbacks reach here.
        if (!injected) {
            injected = true;
            DialogInjectable injector = (DialogInjectable) c();
            // Any subclass other than SelectCountryDialogFragment fails this cast.
            SelectCountryDialogFragment selectCountryDialogFragment = (SelectCountryDialogFragment) this;
            injector.injectDialog();
        }
    }
}
