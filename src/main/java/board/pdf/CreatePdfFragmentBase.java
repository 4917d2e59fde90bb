/*
 * Base for the PDF-creation fragment that ties it to a Hilt component and inflates
 * fragment_create_pdf. On attach it first wraps the host context. It then casts the component,
 * created lazily under a lock, to ComponentEntryPoint and injects once, guarded by the injected
 * flag. Layout inflation and getContext use the same wrapped context. ViewModels come from Hilt's
 * fragment factory, which is layered over the inherited factory.
 */
package board.pdf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import ui.callbacks.ActivityHost;
import ui.callbacks.ViewModelPropertyHost;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class CreatePdfFragmentBase extends ViewModelPropertyHost implements GeneratedComponentManager<Object> {

    /**
     * Component-aware wrapper around the host context. inject() creates it and getContext returns
     * it.
     */
    public ContextWrapper componentContext;
    /**
     * Captured together with the wrapper. When true, getContext keeps returning the wrapper even
     * after the fragment has lost its host context.
     */
    public boolean disableGetContextFix;
    /**
     * Declared volatile so the unlocked null check in generatedComponent sees a manager that
     * another thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the entry-point injection to a single run, because both onAttach overloads below
     * attempt it.
     */
    public boolean injected = false;

    public CreatePdfFragmentBase() {
        super(com.jalnerex.android.obrerel.R.layout.fragment_create_pdf);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Rejects a re-attach to a different activity once a wrapper exists, because the cached
        // wrapper would still point at the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
            CreatePdfFragment fragment = (CreatePdfFragment) this;
            entryPoint.injectCreatePdfFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // The base onAttach(Context) may also call the Activity overload, so this flag keeps the
        // two from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) generatedComponent();
            CreatePdfFragment fragment = (CreatePdfFragment) this;
            entryPoint.injectCreatePdfFragment();
        }
    }

    // Inflates views with the component-aware context wrapper.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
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
        // Hilt's factory wraps the inherited one, so ViewModels can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Runs once per fragment instance; later calls keep the first wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, as a plain fragment would, unless the fix is disabled.
        // Otherwise it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.componentContext;
    }
}
