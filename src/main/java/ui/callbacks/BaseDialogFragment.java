/*
 * Dialog fragment base that gives Hilt a wrapped context and injects members once. The first
 * attach builds the wrapper, and both onAttach overloads then call onInject. onInject uses the
 * injected flag so the component callback runs only on the first attach. getContext and the layout
 * inflater hand out the wrapper instead of the raw context.
 */
package ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseDialogFragment extends AppDialogFragment {

    /**
     * Set by the first onInject so that later attaches skip injection.
     */
    public boolean injected = false;

    public BaseDialogFragment() {
        // Every subclass inflates the fragment_dialog_no_internet layout.
        super(com.jalnerex.android.obrerel.R.layout.fragment_dialog_no_internet);
    }

    public ContextWrapper hiltContext;
    /**
     * When true, getContext still returns the wrapper after super.getContext() has gone null.
     */
    public boolean hiltContextAttached;

    private void ensureDialogContext() {
        // The wrapper is built once and kept across attaches, which is why onAttach checks which
        // activity it belongs to.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContext = this.hiltContext;
        // The check passes on a first attach, when there is no wrapper yet, or when the kept
        // wrapper's activity is the one passed in. It fails if the fragment is re-attached to a
        // different activity.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureDialogContext();
        onInject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureDialogContext();
        onInject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a Hilt wrapper built around the parent
        // inflater's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }


    @Override
    public final void onInject() {
        if (!injected) {
            injected = true;
            // The component must implement InjectCallback, or this cast throws ClassCastException.
            InjectCallback callback = (InjectCallback) getComponent();
            // Throws ClassCastException unless this instance is the no-internet dialog.
            BottomSheetHelper dialog = (BottomSheetHelper) this;
            callback.onInjected2();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and hiltContextAttached is false. In
        // every other case it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.hiltContextAttached) {
            return null;
        }
        ensureDialogContext();
        return this.hiltContext;
    }
}
