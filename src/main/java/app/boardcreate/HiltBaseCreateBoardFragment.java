/*
 * A base bottom sheet dialog fragment tied to a Hilt FragmentComponentManager. On either onAttach
 * it checks or creates the wrapped component context, then m0 injects the fragment once.
 * getContext and onGetLayoutInflater hand out that wrapped context, so views and lookups see the
 * component. The manager is built lazily and shared between threads through a volatile field and a
 * lock.
 */
package app.boardcreate;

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

public abstract class HiltBaseCreateBoardFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a manager built under generatedComponentLock is fully visible to threads that
     * read it without the lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object generatedComponentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When true,
     * getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextInjected;
    /**
     * Limits injection to one run, however many times onAttach is called.
     */
    public boolean injected;

    public HiltBaseCreateBoardFragment() {
        this.injected = false;
    }

    private void ensureComponentContext() {
        // Creates the wrapper only once, so later attaches reuse it and onAttach(Activity) can
        // compare against it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity, as
        // happens when a retained fragment is reattached elsewhere.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        m0();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        m0();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater lets views inflated by this fragment reach the Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    public final void m0() {
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless the component implements BaseFragmentInjector and
            // this instance is a CreateCoverFragment.
            BaseFragmentInjector injector = (BaseFragmentInjector) generatedComponent();
            CreateCoverFragment fragment = (CreateCoverFragment) this;
            injector.injectCreateBoardSheetFragment();
        }
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment, androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach, with the flag false, this returns null like a plain fragment.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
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
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the default factory to DefaultViewModelFactories, so view models can be created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
