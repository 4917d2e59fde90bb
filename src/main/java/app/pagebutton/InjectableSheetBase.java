/*
 * Gives a bottom-sheet dialog a Hilt component context and injects it the first time it attaches.
 * Each onAttach overload sets up the wrapped context with ensureContext, then calls m0, which
 * calls injectDialog on the component from generatedComponent. getContext and onGetLayoutInflater
 * give out that wrapped context, and view models come from Hilt's fragment factory. Only
 * SelectCountryDialogFragment can extend this, because m0 casts this to that type.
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

public abstract class InjectableSheetBase extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built at most once; volatile, so the unlocked null check sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object generatedComponentLock = new Object();
    /**
     * Taken from FragmentGetContextFix; when it is true, getContext still returns the wrapper
     * after the dialog loses its base context.
     */
    public boolean hasParentContext;
    /**
     * Stops m0 from injecting again on a later attach.
     */
    public boolean injected = false;
    /**
     * Created on the first attach and kept for every later attach.
     */
    public ContextWrapper componentContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = componentContext;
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
        // Views inflated from this dialog get a context wrapped around it.
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    /**
     * Runs its body only on the first call, so the wrapper and flag are fixed from then on.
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
        // Gives null before attach or after detach, unless the context fix is disabled, in which
        // case the wrapper is returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    // Runs the injection only once per instance.
    public final void m0() {
        if (!injected) {
            // Set before the injector call, so a failed injection is not retried.
            injected = true;
            DialogInjectable injector = (DialogInjectable) generatedComponent();
            // This cast throws ClassCastException if the subclass is not
            // SelectCountryDialogFragment.
            SelectCountryDialogFragment selectCountryDialogFragment = (SelectCountryDialogFragment) this;
            injector.injectDialog();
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
        // The caller casts this component to DialogInjectable.
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so Hilt view models can be created for this
        // dialog.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
