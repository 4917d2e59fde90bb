/*
 * Hilt base for the board detail fragment. It inflates the fragment_board_detail layout and
 * injects members once, on first attach. Context, layout inflation and the default ViewModel
 * factory all go through Hilt's fragment component. The component manager is created lazily under
 * a lock. The wrapped context is built on the first attach or the first getContext call, whichever
 * comes first.
 */
package app.boarddetail.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment;

import ui.callbacks.ActivityHost;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBoardDetailBase extends ActivityHost implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When false,
     * getContext returns null whenever the base context is null.
     */
    public boolean usesHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so later attaches never inject again.
     */
    public boolean injected = false;

    public HiltBoardDetailBase() {
        super(com.jalnerex.android.obrerel.R.layout.fragment_board_detail);
    }

    @Override
    public final void onAttach(Activity activity) {
        // Deprecated attach path.
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // If the fragment is attached again to a different activity, the stored wrapper no longer
        // matches and checkState throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // The cast requires the generated component to implement InjectableHost, or it throws
            // ClassCastException. injectMembers then performs the injection.
            InjectableHost injector = (InjectableHost) generatedComponent();
            BoardDetailFragment fragment = (BoardDetailFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            InjectableHost injector = (InjectableHost) generatedComponent();
            BoardDetailFragment fragment = (BoardDetailFragment) this;
            injector.injectMembers();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the Hilt context wrapper instead of the plain
        // host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can be supplied from the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Built only once. Later calls keep the first wrapper even if the base context changes.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is null, as after detach, the stored wrapper is still returned if
        // usesHiltContext is true. Otherwise null is returned.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
