package pelvinia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import ui.callbacks.ActivityHost;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for PelviNiaFragment, which inflates fragment_emoji_change through ActivityHost. On
 * attach it builds a context wrapper from the base context. It then obtains the lazily created
 * component and calls injectPelviNiaFragment once, guarded by the injected flag. Context lookups,
 * the inflater and the default ViewModel factory pass through Hilt wrappers, and getViewModel
 * forwards to the subclass's getTransitionConfig.
 */
public abstract class PelviNiaFragmentBase extends ActivityHost implements GeneratedComponentManager<Object> {

    /**
     * Null before the first attach. Once set it is reused for the rest of the fragment's life.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public PelviNiaFragmentBase() {
        super(com.jalnerex.android.obrerel.R.layout.fragment_emoji_change);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        // Re-attaching is allowed only to the activity the stored wrapper came from. A different
        // activity fails checkState.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        if (!injected) {
            injected = true;
            ((PelviNiaFragmentComponent) generatedComponent()).injectPelviNiaFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        if (!injected) {
            injected = true;
            ((PelviNiaFragmentComponent) generatedComponent()).injectPelviNiaFragment();
        }
    }

    public final void injectIfNecessary() {
        // Fills the wrapper and the fix flag together on the first call only. Later calls are
        // no-ops.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the Hilt wrapper as their context through this clone.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Because the field is volatile, one manager is built even if
        // several threads arrive while it is null.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null once detached unless the fix is disabled. If it is disabled, the stored
        // wrapper comes back, which is null if no attach ever happened.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNecessary();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The screen's view model under the name it overrides (null: none). */
    public abstract ui.callbacks.BaseViewModel getTransitionConfig();

    /**
     * Forwards to getTransitionConfig, so the subclass decides which view model this screen uses.
     */
    @Override
    public ui.callbacks.BaseViewModel getViewModel() {
        return getTransitionConfig();
    }
}
