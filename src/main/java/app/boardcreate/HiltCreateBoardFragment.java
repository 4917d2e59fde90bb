/*
 * Base class for CreateBoardFragment that sets fragment_create_board as its layout and attaches a
 * Hilt FragmentComponentManager. Both onAttach overloads create the wrapped component context and
 * then inject once through FragmentInjector. getContext and onGetLayoutInflater expose that
 * wrapper, so inflated views and lookups resolve against the component. The manager is created
 * lazily with double-checked locking on componentLock.
 */
package app.boardcreate;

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

public abstract class HiltCreateBoardFragment extends ActivityHost implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponentContext and kept across reattaches; onAttach(Activity)
     * compares its activity against the new one.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when true,
     * getContext returns the wrapper even without a base context.
     */
    public boolean contextInjected;
    /**
     * Volatile, so threads that skip the lock still see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops injection from running again when onAttach fires more than once.
     */
    public boolean injected = false;

    public HiltCreateBoardFragment() {
        // The layout resource is passed to the ActivityHost constructor.
        super(com.jalnerex.android.obrerel.R.layout.fragment_create_board);
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if the existing wrapper's activity differs from the one now
        // attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component must implement FragmentInjector and the instance must be a
            // CreateBoardFragment, or the casts throw ClassCastException.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            CreateBoardFragment fragment = (CreateBoardFragment) this;
            injector.injectCreateBoardFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Same one-time injection as the Activity overload, but without the activity check.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            CreateBoardFragment fragment = (CreateBoardFragment) this;
            injector.injectCreateBoardFragment();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper that can reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first read skips the lock once the manager exists; the second check inside the lock
        // stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, with the flag false, this returns null as a plain fragment would.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
