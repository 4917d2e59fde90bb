/*
 * Base for a Material bottom sheet dialog joined to Hilt injection. Its context and inflater go
 * through Hilt's fragment context wrapper, which initComponentContext creates once. Both onAttach
 * overloads build that wrapper and then call injectOnce. On the first call only, injectOnce casts
 * the lazily built component to PreviewDialogInjector and injects. ViewModels come from Hilt's
 * default factory wrapped around the sheet's own factory.
 */
package app.blocks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

public abstract class PreviewDialogFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked check in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object generatedComponentLock = new Object();
    public ContextWrapper componentManager;
    public boolean contextInitialized;
    /**
     * Set ahead of the injector call, so injectOnce injects at most once per instance.
     */
    public boolean injected = false;

    private void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: with the sheet detached and the flag false, this returns null; with the flag
        // true, it returns the stored wrapper.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater N = super.onGetLayoutInflater(bundle);
        // Inflated sheet views receive a wrapper context that carries this fragment's component.
        return N.cloneInContext(FragmentComponentManager.createContextWrapper(N, this));
    }
    public final void injectOnce() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PreviewDialogInjector) generatedComponent()).injectPreviewDialogFragment();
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
        // The check passes on the first attach, when no wrapper exists yet, or when the existing
        // wrapper belongs to the same activity; otherwise checkState throws.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so the fragment's component is built once.
        if (generatedComponentManager == null) {
            synchronized (generatedComponentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Closes the sheet (its close, outside and submit taps). */
    public final void dismissDialog() {
        dismiss();
    }
}
