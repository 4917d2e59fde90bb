/*
 * Fragment base on fragment_keyboard that wraps the context and inflater in Hilt's fragment
 * context wrapper and builds the component lazily under a lock. Both onAttach forms and getContext
 * create the wrapper once and cache it. disableGetContext holds Hilt's flag that decides whether
 * getContext still returns the wrapper after detach. Subclasses supply their view model through
 * provideViewModel.
 */
package ui.keyboardsetup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ui.callbacks.ActivityHost;
import ui.callbacks.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the keyboard tab, in the form of the other fragment bases: it has nothing to inject
 * and gives the fragment Hilt's view-model factory.
 */
public abstract class KeyboardSetupBase extends ActivityHost implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    /**
     * When true, getContext keeps returning the cached wrapper even after super.getContext has
     * become null.
     */
    public boolean disableGetContext;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();

    public KeyboardSetupBase() {
        super(com.jalnerex.android.obrerel.R.layout.fragment_keyboard);
    }

    public abstract BaseViewModel provideViewModel();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both onAttach overloads set up the wrapper; the first call creates it and later calls
        // keep it.
        ensureComponentManager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflate = super.onGetLayoutInflater(bundle);
        // Clones the inflater on the wrapper so inflated views can reach the fragment component
        // through their context.
        return inflate.cloneInContext(FragmentComponentManager.createContextWrapper(inflate, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the second null check inside the lock ensure only one manager is
        // ever built and published.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so Hilt view models can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // super.getContext is used because the overridden getContext calls back into this
            // method.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Detached with the fix active, this returns null like a plain fragment.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
