/*
 * Sets up Hilt dependency injection for the video creation fragment, which uses the
 * fragment_create_video layout. On attach it builds a context wrapper bound to this fragment and
 * lazily creates the component manager. It injects members once, guarded by the injected flag. The
 * same wrapper is handed out through getContext and used for layout inflation, and view models are
 * created through Hilt's fragment factory. injectIfNecessary must run before getContext returns
 * the wrapper, which both attach paths ensure.
 */
package app.board.createvideo;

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

public abstract class HiltCreateVideoFragmentBase extends ActivityHost implements GeneratedComponentManager<Object> {
    /**
     * Created once by injectIfNecessary and reused afterwards. While it is null, getContext may
     * return null.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Taken from Hilt's get-context fix flag. When true, getContext still returns the wrapper
     * after super.getContext() becomes null.
     */
    public boolean hasParentContext;
    /**
     * Set on the first attach so a later attach does not inject members a second time.
     */
    public boolean injected = false;

    public HiltCreateVideoFragmentBase() {
        super(R.layout.fragment_create_video);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // meaning the fragment was re-attached elsewhere.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        // Members are injected only on the first attach.
        if (!this.injected) {
            this.injected = true;
            Injector injector = (Injector) generatedComponent();
            CreateVideoFragment fragment = (CreateVideoFragment) this;
            injector.injectCreateVideoFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload skips the activity check and only creates the wrapper and injects if
        // needed.
        super.onAttach(context);
        injectIfNecessary();
        if (!this.injected) {
            this.injected = true;
            Injector injector = (Injector) generatedComponent();
            CreateVideoFragment fragment = (CreateVideoFragment) this;
            injector.injectCreateVideoFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the Hilt wrapper gives views inflated by this fragment the
        // injecting context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips locking once the manager exists. The second check, under the lock,
        // stops two threads from each creating one.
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
        // Wraps the default factory so view models with Hilt-injected constructors can be built.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNecessary() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached and the fix flag is off, this returns null, like a plain fragment.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        injectIfNecessary();
        return this.componentContext;
    }
}
