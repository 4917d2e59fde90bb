/*
 * Hilt base for AccountInfoFragment. On the first attach it runs the component's
 * injectAccountInfoFragment once, and it creates the FragmentComponentManager the first time
 * generatedComponent needs it. It also supplies a context and a layout inflater wrapped around
 * this fragment. initContextWrapper reads the base context, so it must run after super.onAttach,
 * and getContext returns null before the fragment is attached.
 */
package app.auth.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import com.jalnerex.android.obrerel.R;
import com.jalnerex.android.obrerel.ui.auth.AccountInfoFragment;

import ui.callbacks.ActivityHost;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class AccountInfoHiltFragment extends ActivityHost implements GeneratedComponentManager<Object> {
    public boolean disableGetContext;
    /**
     * Volatile so the unlocked read in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    /**
     * Set on the first attach, so a second onAttach call skips injection.
     */
    public boolean injected = false;

    public AccountInfoHiltFragment() {
        super(R.layout.fragment_account_info);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On a repeat attach, the stored wrapper's activity must match the activity now attaching.
        // A retained fragment moved to another activity fails here with IllegalStateException; the
        // first attach passes because no wrapper exists yet.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            AccountInfoFragmentInjector injector = (AccountInfoFragmentInjector) this.generatedComponent();
            // The cast throws ClassCastException unless this instance is an AccountInfoFragment.
            AccountInfoFragment fragment = (AccountInfoFragment) this;
            injector.injectAccountInfoFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach has already run, so the base context read here is set; unlike the
        // Activity overload, this path makes no activity-match check.
        initContextWrapper();
        if (!injected) {
            injected = true;
            AccountInfoFragmentInjector injector = (AccountInfoFragmentInjector) this.generatedComponent();
            AccountInfoFragment fragment = (AccountInfoFragment) this;
            injector.injectAccountInfoFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater hiltInject = super.onGetLayoutInflater(bundle);
        return hiltInject.cloneInContext(FragmentComponentManager.createContextWrapper(hiltInject, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            final Object lock = this.componentLock;
            synchronized (lock) {
                // Rechecked under the lock, so two threads that both saw null create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            final Context superContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the base context is null, unless the fix flag was read as disabled.
        // That flag turns true only inside initContextWrapper, so that branch returns the wrapper
        // made earlier.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
