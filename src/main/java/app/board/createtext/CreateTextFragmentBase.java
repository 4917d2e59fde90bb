package app.board.createtext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.play_billing.m_2;

import contexts.ContextUtils;

import factories.ViewModelFactories;

import managers.ComponentManager;
import managers.FragmentContextWrapper;

import ui.callbacks.ActivityHost;

import components.ComponentHolder;

/** Base for the create-text fragment; sets up its injection component and wrapped context. */
public abstract class CreateTextFragmentBase extends ActivityHost implements ComponentHolder {
    /**
     * Guards creation of the component manager so that it is created only once.
     */
    public final Object componentLock;
    /**
     * Volatile so that the unlocked check in componentInstance sees a fully built manager.
     */
    public volatile ComponentManager componentManagerCache;
    public FragmentContextWrapper componentManager;
    public boolean contextInitialized;
    /**
     * Set before injecting so that the two onAttach overloads inject only once between them.
     */
    public boolean injected;

    public CreateTextFragmentBase() {
        super(com.jalnerex.android.obrerel.R.layout.fragment_create_text);
        this.componentLock = new Object();
        this.contextInitialized = false;
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;

        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Fails when the fragment is re-attached to a different activity than the one it was
        // wrapped for.
        m_2.a(fragmentContextWrapper == null || ComponentManager.unwrapActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapped context must exist before componentInstance is used for injection.
        ensureContext();

        // Injection runs only on the first attach.
        if (!injected) {
            injected = true;
            ((CreateTextInjector) componentInstance()).injectCreateTextFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The super call runs first so that super.getContext() is set before the wrapper is built.
        super.onAttach(context);
        ensureContext();

        if (!injected) {
            injected = true;
            ((CreateTextInjector) componentInstance()).injectCreateTextFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapped context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object componentInstance() {
        // Double-checked locking: the lock is taken only while the manager is missing.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new ComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.componentInstance();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models can be created through the component.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is built only once, from the context current at that time.
     */
    public final void ensureContext() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.contextInitialized = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attachment unless the context has already been initialized.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContext();
        return this.componentManager;
    }
}
