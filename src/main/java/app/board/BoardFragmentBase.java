/*
 * Hilt integration base for the board fragment, built on the fragment_board layout. Each attach
 * first makes sure a Hilt context wrapper exists through inject. Only on the first attach does it
 * ask the lazily created component manager for its component and call injectBoardFragment on it.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt, so the
 * fragment's code sees the wrapped context.
 */
package app.board;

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

public abstract class BoardFragmentBase extends ActivityHost implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BoardFragmentBase() {
        super(R.layout.fragment_board);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to the same activity. If it does not,
        // checkState throws with the message below rather than reuse a wrapper tied to the old
        // activity.
        boolean sameActivity = true;
        ContextWrapper wrapper = this.contextWrapper;
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        // The injected flag limits injection to one run, even if both onAttach overloads fire for
        // the same attach.
        if (!this.injected) {
            this.injected = true;
            Injectable injector = (Injectable) this.generatedComponent();
            // Fails early when this base is not a BoardFragment.
            BoardFragment fragment = (BoardFragment) this;
            injector.injectBoardFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
        if (!this.injected) {
            this.injected = true;
            Injectable injector = (Injectable) this.generatedComponent();
            BoardFragment fragment = (BoardFragment) this;
            injector.injectBoardFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt wrapper, so views inflated by the fragment get the
        // wrapped context rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second null test under the lock stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }

            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so ViewModels requested without an
        // explicit factory go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, this returns null instead of a wrapper. With
        // the fix disabled, the wrapper made earlier keeps being returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.inject();
            return this.contextWrapper;
        }
    }
}
