/*
 * Dialog base that inflates the layout it is given and creates its Hilt fragment component manager
 * on the first request. Subclasses implement onInject and can dismiss through one entry point that
 * chooses the dismissal form.
 */
package ui.callbacks;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The dialog base under BaseDialogFragment: a DialogFragment on its layout, with the Hilt fragment
 * component it injects from and the dismiss its buttons call.
 */
public abstract class AppDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;

    public AppDialogFragment(int layoutId) {
        super(layoutId);
    }

    public abstract void onInject();

    /**
     * Returns the same component as generatedComponent, under the name the subclasses call.
     */
    public final Object getComponent() {
        return generatedComponent();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // After the state is saved, plain dismiss throws IllegalStateException, so callers pass
        // true there to close the dialog anyway.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
