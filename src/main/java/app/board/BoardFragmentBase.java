package app.board;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.jalnerex.android.obrerel.R;
import components.ComponentProvider;
import contextfix.GetContextFix;
import factories.ViewModelFactories;
import injection.FragmentComponents;
import injection.FragmentContextWrapper;
import ui.callbacks.ActivityHost;

/**
 * Base for the board fragment that creates its component lazily and injects once on attach.
 */
public abstract class BoardFragmentBase extends ActivityHost implements ComponentProvider {

    public FragmentContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponents componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BoardFragmentBase() {
        super(R.layout.fragment_board);
    }

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        boolean sameActivity = true;
        FragmentContextWrapper wrapper = this.contextWrapper;
        if (wrapper != null && FragmentComponents.findActivity(wrapper) != activity) {
            sameActivity = false;
        }

        // Throws when attached again to a different activity; the fragment must not be retained
        // across activities.
        com.google.android.gms.internal.play_billing.m_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context wrapper must exist before the component is built.
        this.inject();
        // The injected flag keeps injection to once even when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            Injectable injector = (Injectable) this.componentManager();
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
            Injectable injector = (Injectable) this.componentManager();
            BoardFragment fragment = (BoardFragment) this;
            injector.injectBoardFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so views inflated here see the fragment's context wrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }


    @Override
    public final Object componentManager() {
        // Double-checked locking on a volatile field builds exactly one component even across
        // threads.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponents(this);
                }

            }
        }

        return this.componentManager.component();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }

    }
    @Override
    public final Context getContext() {
        // Returns null before attach unless the fix is disabled, in which case the wrapper is
        // returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.inject();
            return this.contextWrapper;
        }
    }
}
