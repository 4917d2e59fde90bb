/*
 * Provides the Hilt wiring for the create-image fragment. One component manager is built lazily
 * and shared by both onAttach overloads. The first attach injects members, and later attaches only
 * check that the activity is the same one. Context, layout inflation and view-model creation are
 * all routed through Hilt. Only a CreateImageFragment may extend this class, because attach casts
 * this to that type.
 */
package app.create.image;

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

public abstract class CreateImageFragmentBase extends ViewModelPropertyHost implements GeneratedComponentManager<Object> {
    /**
     * Context wrapper built once by ensureComponentManager and returned by getContext; it is never
     * reset, so it stays bound to the first activity.
     */
    public ContextWrapper componentManager;
    /**
     * Read by getContext: when true, the cached wrapper is still returned after super.getContext()
     * has become null.
     */
    public boolean disableGetContext;
    /**
     * Volatile, so the double-checked creation in generatedComponent hands a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CreateImageFragmentBase() {
        super(com.jalnerex.android.obrerel.R.layout.fragment_create_image);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // The cached wrapper is never rebuilt, so attaching to a different activity would leave it
        // tied to the old one; this throws IllegalStateException instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag limits injection to one run, even if both onAttach overloads fire for one
        // attach or the fragment is attached again.
        if (!this.injected) {
            this.injected = true;
            CreateImageEntryPoint entryPoint = (CreateImageEntryPoint) generatedComponent();
            CreateImageFragment fragment = (CreateImageFragment) this;
            entryPoint.injectFragment3();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            CreateImageEntryPoint entryPoint = (CreateImageEntryPoint) generatedComponent();
            CreateImageFragment fragment = (CreateImageFragment) this;
            entryPoint.injectFragment3();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflate = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the fragment's wrapped context instead of
        // the activity's, so they can reach this fragment's component.
        return inflate.cloneInContext(FragmentComponentManager.createContextWrapper(inflate, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second, under componentLock,
        // stops two racing threads from each creating one.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-provided view models are built by Hilt and all
        // others fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null, so this returns null unless the
        // get-context fix is disabled, in which case the cached wrapper comes back.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
