package app.boardcreate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Hilt base for CreateBoardSheetFragment; injection is routed through m0 so that both attach paths
 * share the single-injection guard.
 */
public abstract class HiltBaseCreateBoardFragment extends BottomSheetDialogFragment {
    public si.i_2 componentContext;
    public boolean contextInjected;
    public boolean injected;

    public HiltBaseCreateBoardFragment() {
        this.injected = false;
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new si.i_2(super.p(), this);
            this.contextInjected = pi.a_2.a(super.p());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void G(Activity activity) {
        super.G(activity);
        si.i_2 contextWrapper = this.componentContext;
        // Fails fast if the fragment is re-attached to a different activity with a stale wrapper.
        com.google.android.gms.internal.play_billing.m_2.a(contextWrapper == null || si.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        m0();
    }

    @Override // androidx.fragment.app.Fragment
    public final void H(Context context) {
        super.H(context);
        ensureComponentContext();
        m0();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater N(Bundle bundle) {
        LayoutInflater inflater = super.N(bundle);
        return inflater.cloneInContext(new si.i_2(inflater, this));
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment
    public final void m0() {
        // The flag makes repeated m0 calls from either attach callback harmless.
        if (!this.injected) {
            this.injected = true;
            BaseFragmentInjector injector = (BaseFragmentInjector) c();
            CreateBoardSheetFragment fragment = (CreateBoardSheetFragment) this;
            injector.injectCreateBoardSheetFragment();
        }
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment, androidx.fragment.app.Fragment
    public final Context p() {
        // Returns null before attach unless a context has already been injected.
        if (super.p() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
