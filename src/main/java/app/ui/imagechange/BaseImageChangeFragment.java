/*
 * Gives the cover sheet's image tab its Hilt component and member injection. getContext returns a
 * context wrapper tied to the fragment, onGetLayoutInflater clones the inflater onto such a
 * wrapper, and both onAttach overloads build the wrapper and then inject once through the
 * component. The component is made under a lock on first request, and the injected flag stops a
 * second injection when both attach callbacks run. The default view-model factory is wrapped by
 * Hilt's fragment factory.
 */
package app.ui.imagechange;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import com.jalnerex.android.obrerel.R;

import cover.CoverViewInjector;
import ui.callbacks.ActivityHost;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the image tab of the cover sheet: wires dependency injection into it and inflates
 * fragment_image_change.
 */
public abstract class BaseImageChangeFragment extends ActivityHost implements GeneratedComponentManager<Object> {
    /**
     * The wrapper getContext returns; null until initComponentContext first runs with a context.
     */
    public ContextWrapper componentManager;
    /**
     * When true, getContext keeps returning the wrapper after super.getContext has become null.
     */
    public boolean contextInitialized;
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Set before injecting, so injectCoverView runs at most once per instance.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public BaseImageChangeFragment() {
        super(R.layout.fragment_image_change);
    }

    @Override
    public final Context getContext() {
        // Before attach there is no context to wrap, so null is returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    public final void initComponentContext() {
        // The wrapper is built once and reused by every later call.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, when the wrapper is made; later calls do not refresh it.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater N = super.onGetLayoutInflater(bundle);
        // Views inflated here get a wrapper around the inflater's context that is bound to this
        // fragment.
        return N.cloneInContext(FragmentComponentManager.createContextWrapper(N, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Both attach callbacks may run, so the flag keeps injection to a single time.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CoverViewInjector) generatedComponent()).injectCoverView();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with a volatile field builds the component only once across
        // threads.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // Returns the manager's component, not the manager itself.
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // Starts true, so a first attach with no wrapper yet always passes.
        boolean z = true;
        // A repeat attach must use the same activity as the existing wrapper, or the check fails.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            z = false;
        }
        // When the check is false this throws with the message given.
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so a first attach builds the wrapper from this activity.
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CoverViewInjector) generatedComponent()).injectCoverView();
    }
}
