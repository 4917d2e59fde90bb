/*
 * Supplies the Hilt plumbing for the custom domain screen on top of ViewModelPropertyHost,
 * inflating fragment_custom_domain. getContext returns a component context wrapper that is built
 * once per instance. The layout inflater is cloned onto a wrapper, so inflated views resolve the
 * same component. generatedComponent builds its FragmentComponentManager lazily under a lock. No
 * inject call is made on attach.
 */
package customdomain;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jalnerex.android.obrerel.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import ui.callbacks.ViewModelPropertyHost;

/**
 * Hilt base of the custom domain fragment: the component's context wrapper and view-model factory
 * around fragment_custom_domain. The fragment has no injected members of its own.
 */
public abstract class CustomDomainBaseFragment extends ViewModelPropertyHost implements GeneratedComponentManager<Object> {
    /**
     * Despite its name, this holds the context wrapper; initComponentContext builds it on the
     * first call and it is then kept.
     */
    public ContextWrapper componentManager;
    /**
     * The Hilt get-context flag, read once with the wrapper; when true, getContext keeps returning
     * the wrapper after detach.
     */
    public boolean contextInitialized;
    /**
     * Volatile so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();

    public CustomDomainBaseFragment() {
        super(R.layout.fragment_custom_domain);
    }

    @Override
    public final Context getContext() {
        // Before the first attach, and after detach, the base context is null. Both cases return
        // null unless the flag was read as true.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    public final void initComponentContext() {
        if (this.componentManager == null) {
            // Wraps the base context as it is at this moment; later attaches find the field set
            // and keep this first wrapper.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper around the inflater, so views inflated here reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so super.getContext() is already non-null when the wrapper is
        // built.
        initComponentContext();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentManager;
        // A second attach must reach the activity the wrapper was built for; a first attach
        // (wrapper null) always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is missing, and the second check stops two
        // threads from each building one.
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
        // Hilt's factory wraps the default one, so injected view models get their dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
