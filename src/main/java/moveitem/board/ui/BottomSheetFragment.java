/*
 * Adds Hilt hooks to ActivityHost for a fragment that inflates fragment_dialog_move_item: a
 * component context wrapper, a single inject call, a cloned inflater and a Hilt view-model
 * factory. Each attach overload builds the wrapper first. It then casts generatedComponent to
 * FragmentInjector and injects through it, so injection always finds an existing wrapper. The
 * manager behind generatedComponent is created once, under a lock, whichever thread asks first.
 */
package moveitem.board.ui;

import app.board.move.FragmentInjector;
import ui.callbacks.BaseViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import com.jalnerex.android.obrerel.R;

import ui.callbacks.ActivityHost;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the move sheet's board page (MoveItemToBoardFragment), written in the form of the
 * other Hilt fragment bases: wraps its context, injects once, and supplies Hilt view-model
 * factories for its view model VM.
 */
public abstract class BottomSheetFragment<VM extends BaseViewModel> extends ActivityHost implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * The wrapper that getContext hands out; null until initContextWrapper first runs.
     */
    public ContextWrapper componentContext;
    /**
     * Copy of the Hilt get-context flag, taken when the wrapper is built.
     */
    public boolean contextInjected;
    /**
     * Set before inject is called, so if inject throws the flag stays true and later attaches do
     * not try again.
     */
    public boolean injected = false;

    public BottomSheetFragment() {
        super(R.layout.fragment_dialog_move_item);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to another activity would keep the old component, so a
        // second attach must reach the same activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before injection, which resolves the component through this
        // fragment.
        this.initContextWrapper();
        // Both onAttach overloads can run for one attach; the flag keeps inject to a single call.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector)this.generatedComponent()).inject();
        }

    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        // Same steps as the Activity overload but without the same-activity check; whichever
        // overload runs first does the injecting.
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector)this.generatedComponent()).inject();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment so views can reach its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only until the manager exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // Every call asks the manager again; only the manager itself is created once.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models built by the Hilt factory get their
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper even if the base context changes.
        if (this.componentContext == null) {
            // Within this class it is called only after super.onAttach or while the base context
            // is non-null, so the wrapper gets a live context.
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Read once with the wrapper; when true, getContext keeps returning the wrapper after
            // detach.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    // Returns null once detached, unless the get-context fix is disabled.
    @Override
    public final Context getContext() {
        // Before the first attach this returns null too, since contextInjected is still false
        // then; after detach with the flag true, it returns the first wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }
}
