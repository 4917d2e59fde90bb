/*
 * Base for a Hilt-injected fragment that inflates fragment_create_page_button. Each onAttach
 * overload builds the wrapped component context and then, once per instance, calls injectFragment2
 * on the component from generatedComponent. getContext and the layout inflater give out that
 * wrapped context, and the view-model factory goes through Hilt. Subclasses must be
 * CreatePageButtonFragment, because onAttach casts this to that type.
 */
package app.pagebutton;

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

public abstract class InjectableFragment extends ActivityHost implements GeneratedComponentManager<Object> {
    /**
     * Null until generatedComponent first runs; it is never replaced afterwards.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only by generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Taken from FragmentGetContextFix; when it is true, getContext keeps returning the wrapper
     * after detach.
     */
    public boolean hasParentContext;
    /**
     * Makes sure injectFragment2 runs only once, whichever onAttach overload comes first.
     */
    public boolean injected = false;
    /**
     * Wrapper from the first attach, reused when the fragment attaches again.
     */
    public ContextWrapper componentContext;

    public InjectableFragment() {
        // Passes the layout to ActivityHost's constructor.
        super(R.layout.fragment_create_page_button);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and lock ensure only one FragmentComponentManager is created
        // even with concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Callers cast this to Injectable to run injection.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so Hilt view models can be created in this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Fails if the fragment is attached again to a different activity, since the cached
        // wrapper belongs to the first one.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            // Set before injecting, so a failed injection is not retried on a later attach.
            injected = true;
            Injectable fragment = (Injectable) generatedComponent();
            // Throws ClassCastException if this is not a CreatePageButtonFragment.
            CreatePageButtonFragment createPageButtonFragment = (CreatePageButtonFragment) this;
            fragment.injectFragment2();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context overload repeats the injection guard and has no activity check.
        ensureComponentContext();
        if (!injected) {
            injected = true;
            Injectable fragment = (Injectable) generatedComponent();
            CreatePageButtonFragment createPageButtonFragment = (CreatePageButtonFragment) this;
            fragment.injectFragment2();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the fragment-bound wrapper as their context.
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void ensureComponentContext() {
        // Only the first call builds the wrapper and reads the flag.
        if (componentContext == null) {
            Context currentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(currentContext, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no base context, unless the context fix is disabled;
        // in that case the cached wrapper is returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
