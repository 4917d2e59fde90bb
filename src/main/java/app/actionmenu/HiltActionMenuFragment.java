package app.actionmenu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import components.ComponentContextWrapper;
import components.FragmentComponentHolder;
import parentcontext.ParentContexts;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.android.gms.internal.play_billing.m_2;

/**
 * Base of ActionMenuFragment: it supplies a ComponentContextWrapper as context and injects at most
 * once per instance.
 */
public abstract class HiltActionMenuFragment extends BottomSheetDialogFragment {
    public ComponentContextWrapper componentManager;
    public boolean hasParentContext;
    public boolean injected = false;

    /**
     * Built on first need and then kept; hasParentContext records whether super.p() was usable at
     * that moment.
     */
    private void ensureComponentManager() {
        if(this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.p(), this);
            this.hasParentContext = ParentContexts.isUsable(super.p());
        }
    }

    @Override
    public final void G(Activity activity) {
        super.G(activity);
        // The condition holds only on the first attach or when the same activity attaches again.
        m_2.a((this.componentManager == null ? true : FragmentComponentHolder.baseContextOf(this.componentManager) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        // Both attach paths may run for one attach; the injected flag stops the second from
        // injecting again.
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater N(Bundle bundle) {
        LayoutInflater inflater = super.N(bundle);
        // Views inflated through this inflater see a ComponentContextWrapper as their context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if(this.injected) {
            return;
        }

        // The flag is set before injecting, so a reentrant call returns early.
        this.injected = true;
        ActionMenuHost host = (ActionMenuHost)this.component();
        ActionMenuFragment fragment = (ActionMenuFragment)this;
        host.injectActionMenuFragment();
    }

    @Override
    public final Context p() {
        // Null only when there is no base context and none was usable when the wrapper was made;
        // otherwise the wrapper is returned, even after detach.
        if(super.p() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }
}
