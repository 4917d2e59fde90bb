/*
 * Hilt base for DialogChangeEmojiFragment, which inflates fragment_dialog_change_emoji through
 * ActivityHost. Attaching first builds a context wrapper from the base context. It then injects
 * members once, through the lazily made FragmentComponentManager and
 * injectDialogChangeEmojiFragment. The context, the inflater and the default ViewModel factory are
 * routed through Hilt, and getViewModel returns whatever the subclass supplies from
 * getTransitionConfig.
 */
package pelvinia;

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

public abstract class DialogChangeEmojiFragmentBase extends ActivityHost implements GeneratedComponentManager<Object> {

    /**
     * Stays null until the first attach, then lives as long as the fragment. getContext returns
     * it.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public DialogChangeEmojiFragmentBase() {
        super(com.jalnerex.android.obrerel.R.layout.fragment_dialog_change_emoji);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        // A repeat attach is accepted only for the activity the existing wrapper belongs to.
        // Anything else trips checkState.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        if (!injected) {
            injected = true;
            ((DialogChangeEmojiFragmentComponent) generatedComponent()).injectDialogChangeEmojiFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        if (!injected) {
            injected = true;
            ((DialogChangeEmojiFragmentComponent) generatedComponent()).injectDialogChangeEmojiFragment();
        }
    }

    public final void injectIfNecessary() {
        // Guarded so that the wrapper and the fix flag are computed once, from the same base
        // context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gives the views it inflates the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The manager field is volatile, so the unlocked null check is sound. Only the first
        // caller while it is null builds the manager under the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment gets null unless the fix is disabled. In that case the stored
        // wrapper is returned, and it is null if the fragment never attached.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNecessary();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The screen's view model under the name it overrides (null: none). */
    public abstract ui.callbacks.BaseViewModel getTransitionConfig();

    /**
     * The subclass provides the view model through getTransitionConfig, and it is passed on
     * unchanged.
     */
    @Override
    public ui.callbacks.BaseViewModel getViewModel() {
        return getTransitionConfig();
    }
}
