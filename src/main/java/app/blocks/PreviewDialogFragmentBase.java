package app.blocks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Wires dependency injection into the preview bottom sheet.
 */
public abstract class PreviewDialogFragmentBase extends BottomSheetDialogFragment {
    public si.i_2 componentManager;
    public boolean contextInitialized;
    public boolean injected = false;

    private void initComponentContext() {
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
    public final void injectOnce() {
        // Both attach callbacks call this, so the flag keeps injection to a single time.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PreviewDialogInjector) c()).injectPreviewDialogFragment();
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public final void G(Activity activity) {
        super.G(activity);
        si.i_2 componentContextWrapper = this.componentManager;
        boolean z = true;
        // A repeat attach must use the same activity as the existing wrapper, or the check fails.
        if (componentContextWrapper != null && si.f_2.b(componentContextWrapper) != activity) {
            z = false;
        }
        com.google.android.gms.internal.play_billing.m_2.a(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }
}
