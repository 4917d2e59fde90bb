package app.pagebutton;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet base that wraps its context and inflater in si.i_2 and injects dependencies once on
 * attach.
 */
public abstract class InjectableDialogBase extends BottomSheetDialogFragment {
    public boolean hasParentContext;
    public boolean injected = false;
    public si.i_2 componentContext;

    @Override
    public final void G(Activity activity) {
        super.G(activity);
        si.i_2 currentContext = componentContext;
        // Fails if the sheet is reattached to a different activity than the one its wrapped
        // context was built from.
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
        // Inflating through the cloned inflater gives views the wrapped component context.
        return localInflater.cloneInContext(
                new si.i_2(localInflater, this));
    }

    /**
     * Builds the wrapped context once; later calls keep the first one.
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
        // Returns null before any attach unless a parent context was found, instead of wrapping a
        // null context.
        if (super.p() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    // Runs the injection only once per instance.
    @Override
    public final void m0() {
        // Both attach callbacks call this, so the flag stops a second injection.
        if (!injected) {
            injected = true;
            ActivityInjectable injector = (ActivityInjectable) c();
            // This base may only be used by CreatePageButtonDialog; any other subclass fails this
            // cast.
            CreatePageButtonDialog dialog = (CreatePageButtonDialog) this;
            injector.injectActivity();
        }
    }
}
