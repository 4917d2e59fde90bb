/*
 * Connects a bottom sheet fragment to Hilt. Both onAttach overloads build a context wrapper around
 * the host context once, then have the fragment's component, cast to ActionMenuHost, inject the
 * fragment a single time. That wrapper is what getContext returns, and the layout inflater is
 * cloned onto a fresh wrapper, so inflated views and lookups see the fragment-scoped context.
 * ViewModel creation goes through Hilt's fragment factory wrapping the default one.
 */
package app.actionmenu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltActionMenuFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that sees it non-null also sees the fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object generatedComponentLock = new Object();
    public ContextWrapper componentManager;
    public boolean hasParentContext;
    /**
     * Guards inject, which runs from whichever onAttach overload fires, so injection happens at
     * most once per instance.
     */
    public boolean injected = false;

    /**
     * Built on first need and then kept; hasParentContext records whether super.getContext() was usable at
     * that moment.
     */
    private void ensureComponentManager() {
        if(this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On first attach the wrapper is null and the check passes; on a later attach the activity
        // behind the existing wrapper must be the one given, else an IllegalStateException is
        // thrown.
        Preconditions.checkState((this.componentManager == null ? true : FragmentComponentManager.findActivity(this.componentManager) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    public final void inject() {
        if(this.injected) {
            return;
        }

        // Set before the call, so an injection that throws is not tried again.
        this.injected = true;
        ActionMenuHost host = (ActionMenuHost)generatedComponent();
        ActionMenuFragment fragment = (ActionMenuFragment)this;
        host.injectActionMenuFragment();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the fragment has no host context and the flag stored at
        // wrapper creation was false.
        if(super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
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
}
