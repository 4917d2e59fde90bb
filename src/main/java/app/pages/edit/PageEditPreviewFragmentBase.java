/*
 * Provides Hilt injection for the page edit preview fragment. One FragmentComponentManager is
 * built lazily under componentLock. On the first attach its component is cast to
 * PageRefreshListener and onRefresh is called. The host context is wrapped once by ensureContext
 * and that wrapper backs both getContext and the layout inflater.
 */
package app.pages.edit;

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

/** Base for the page edit preview fragment; sets up its injection component and wrapped context. */
public abstract class PageEditPreviewFragmentBase extends ActivityHost implements GeneratedComponentManager<Object> {
    public final Object componentLock;
    /**
     * Volatile because generatedComponent checks it outside the lock; the lock only guards the
     * first creation.
     */
    public volatile FragmentComponentManager componentManagerCache;
    /**
     * Null until the first ensureContext call; nothing here resets it, so later calls reuse it.
     */
    public ContextWrapper componentManager;
    public boolean contextInitialized;
    public boolean injected;

    public PageEditPreviewFragmentBase() {
        // The preview layout resource goes to the ActivityHost constructor.
        super(com.jalnerex.android.obrerel.R.layout.fragment_page_edit_preview);
        this.componentLock = new Object();
        this.contextInitialized = false;
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper fragmentContextWrapper = this.componentManager;
        // A wrapper left from an attach to another activity makes this throw
        // IllegalStateException; the first attach has none and passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();

        // Injection runs only on the first attach.
        if (!injected) {
            injected = true;
            ((PageRefreshListener) generatedComponent()).onRefresh();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();

        // onAttach(Context) in the framework can lead into onAttach(Activity) as well, so this
        // flag keeps onRefresh to a single call per instance.
        if (!injected) {
            injected = true;
            ((PageRefreshListener) generatedComponent()).onRefresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context through the cloned inflater.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null after detach only when contextInitialized is false; when it is true the
        // wrapper from the earlier attach is returned, since that flag is set only after the
        // wrapper is made.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContext();
        return this.componentManager;
    }
}
