/*
 * Gives a bottom-sheet dialog a Hilt component context and injects it the first time it attaches.
 * Both onAttach overloads build the wrapped context through ensureContext and then call m0. m0
 * gets the lazily created component and calls injectActivity on it. getContext and the inflater
 * from onGetLayoutInflater give out wrapped contexts, and view models are created through Hilt's
 * fragment factory. The only concrete subclass this supports is CreatePageButtonDialog, because m0
 * casts this to that type.
 */
package app.pagebutton;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

/**
 * Bottom sheet base that wraps its context and inflater in ContextWrapper and injects dependencies once on
 * attach.
 */
public abstract class InjectableDialogBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created at most once by generatedComponent; volatile, so a thread that skips the lock still
     * sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object generatedComponentLock = new Object();
    /**
     * Taken from FragmentGetContextFix; when it is true, getContext keeps returning the wrapper
     * after the fragment loses its base context.
     */
    public boolean hasParentContext;
    /**
     * Guards m0, so repeated attaches do not inject again.
     */
    public boolean injected = false;
    /**
     * Built from the first attach context and reused on every later attach.
     */
    public ContextWrapper componentContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = componentContext;
        // A later attach from a different activity fails here, because the cached wrapper still
        // points at the first activity.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        m0();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        m0();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment instead of the plain one.
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Only the first call does anything; afterwards the wrapper and flag stay fixed.
     */
    private void ensureContext() {
        if (componentContext == null) {
            Context currentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(currentContext, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach. After detach it also returns null, unless the context fix is
        // disabled, in which case the cached wrapper is returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    // Runs the injection only once per instance.
    public final void m0() {
        if (!injected) {
            // The flag is set before the injector call, so if injection throws, it is not tried
            // again.
            injected = true;
            ActivityInjectable injector = (ActivityInjectable) generatedComponent();
            // This cast throws ClassCastException when the subclass is not CreatePageButtonDialog.
            CreatePageButtonDialog dialog = (CreatePageButtonDialog) this;
            injector.injectActivity();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so the fragment's component is built once.
        if (generatedComponentManager == null) {
            synchronized (generatedComponentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Callers cast the returned component to the injector interface they need, such as
        // ActivityInjectable.
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so Hilt view models can be created for this
        // dialog.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
