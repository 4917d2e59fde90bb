/*
 * Base for a DialogHost dialog, inflated from fragment_dialog_exit, that takes part in Hilt
 * injection. getContext and onGetLayoutInflater hand out Hilt fragment context wrappers, and
 * initComponentContext creates the stored wrapper once. Both onAttach overloads build that wrapper
 * and then call injectOnce. On its first call only, injectOnce casts the object from
 * generatedComponent() to ExitDialogInjector and injects through it.
 */
package app.blocks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;

import com.jalnerex.android.obrerel.R;

import ui.callbacks.DialogHost;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class ExitDialogFragmentBase extends DialogHost {
    public ContextWrapper componentManager;
    public boolean contextInitialized;
    /**
     * Set before injecting, so each instance runs the injector at most once, even when both
     * onAttach overloads fire.
     */
    public boolean injected = false;

    public ExitDialogFragmentBase() {
        super(R.layout.fragment_dialog_exit);
    }

    private void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the flag is false; otherwise it
        // returns the cached wrapper, building it here if it is absent.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater N = super.onGetLayoutInflater(bundle);
        return N.cloneInContext(FragmentComponentManager.createContextWrapper(N, this));
    }

    @Override
    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ExitDialogInjector) generatedComponent()).injectExitDialogFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        boolean z = true;
        // On the first attach the wrapper is null and the check passes; an existing wrapper bound
        // to another activity makes checkState throw.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }
}
