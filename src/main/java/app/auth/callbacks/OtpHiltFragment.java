/*
 * Hilt base for the OTP fragment. On the first attach it lazily builds a FragmentComponentManager,
 * casts the component to UpdateListener and calls its notifyChanged once. It also wraps this
 * fragment's context and layout inflater. One component manager is shared by every
 * generatedComponent call.
 */
package app.auth.callbacks;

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

public abstract class OtpHiltFragment extends ActivityHost implements GeneratedComponentManager<Object> {
    public boolean disableGetContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    /**
     * Ensures notifyChanged runs once even if both onAttach overloads fire.
     */
    public boolean injected = false;

    public OtpHiltFragment() {
        super(R.layout.fragment_otp);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A stored wrapper must belong to the activity now attaching. A retained fragment
        // reattached to a different activity makes checkState throw IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            UpdateListener injector = (UpdateListener) this.generatedComponent();
            // The cast throws ClassCastException unless this instance is an OTPFragment.
            OTPFragment fragment = (OTPFragment) this;
            injector.notifyChanged();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach ran just before, so the base context needed by initContextWrapper is
        // available.
        initContextWrapper();
        if (!injected) {
            injected = true;
            UpdateListener injector = (UpdateListener) this.generatedComponent();
            OTPFragment fragment = (OTPFragment) this;
            injector.notifyChanged();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater hiltInject = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see a wrapper tied to this fragment, not
        // the bare parent context.
        return hiltInject.cloneInContext(FragmentComponentManager.createContextWrapper(hiltInject, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            final Object lock = this.componentLock;
            synchronized (lock) {
                // Second check under the lock, so concurrent first calls create a single manager.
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
        // With a null base context this returns null unless the fix flag is disabled. The flag is
        // set only in initContextWrapper, so in that case the earlier wrapper comes back.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
