/*
 * Hilt layer for the YouTube edit screen. It inflates R.layout.fragment_edit_youtube, builds a
 * dependency component for this fragment on demand, and runs injection once on the first attach.
 * Both onAttach overloads share the injected flag, so whichever runs first calls inject12 and
 * later calls skip it. componentManager wraps the host context, and getContext and the layout
 * inflater both hand out that wrapper. ensureComponentManager must run after attach because it
 * reads super.getContext(). generatedComponent uses double-checked locking on the volatile
 * componentHolder, so only one FragmentComponentManager is created.
 */
package app.youtube;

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

public abstract class EditYoutubeFragmentBase extends ActivityHost implements GeneratedComponentManager<Object> {

    public ContextWrapper componentManager;
    public boolean disableGetContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published under componentLock by another thread.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Set before inject12 runs, so injection happens at most once per instance even when both
     * onAttach overloads are called.
     */
    public boolean injected = false;

    public EditYoutubeFragmentBase() {
        super(R.layout.fragment_edit_youtube);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentManager;
        // Once a wrapper exists, its activity must be the one passed now, so attaching to a
        // different activity fails here.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            EditYoutubeEntryPoint entryPoint = (EditYoutubeEntryPoint) generatedComponent();
            // Attach fails with ClassCastException unless the concrete class is
            // EditYoutubeFragment.
            EditYoutubeFragment fragment = (EditYoutubeFragment) this;
            entryPoint.inject12();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            EditYoutubeEntryPoint entryPoint = (EditYoutubeEntryPoint) generatedComponent();
            EditYoutubeFragment fragment = (EditYoutubeFragment) this;
            entryPoint.inject12();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the fragment's component-aware context instead of
        // only the activity's.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Read once when the wrapper is created. It decides whether getContext may keep
            // returning the wrapper after the fragment's own context is gone.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached and the fix is on, this returns null instead of a stale wrapper. When the
        // fix is disabled, the cached wrapper is still returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }
}
