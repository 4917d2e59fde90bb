/*
 * Layout fragment base that puts a HiltContextWrapper in front of the fragment's context. It also
 * builds the component lazily and wraps the view model factory. Both onAttach overloads create the
 * wrapper before calling the subclass's onInject. getContext and the layout inflater hand out the
 * wrapper.
 */
package ui.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import app.fragment.LayoutFragment;
import components.ComponentProvider;
import contexts.ContextFlags;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import viewmodels.ViewModelFactories;

public abstract class BaseFragment2 extends LayoutFragment implements ComponentProvider {
    public HiltContextWrapper hiltContext;
    public boolean hiltContextAttached;
    public volatile ComponentManager componentManager;
    public final Object componentLock;

    /**
     * Called on every attach with no guard here, so an implementation must skip repeat injection
     * itself.
     */
    public abstract void onInject();

    public BaseFragment2(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
    }

    @Override
    public void onAttach(Activity activity) {
        // The Activity overload sets the called flag directly instead of calling
        // super.onAttach(activity).
        this.called = true;
        HiltContextWrapper hiltContext = this.hiltContext;
        // The condition holds on a first attach, when there is no wrapper yet, or when the kept
        // wrapper's activity equals the one passed in.
        com.google.android.gms.internal.play_billing.m_2.a(hiltContext == null || ComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        onInject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        onInject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the volatile field lets other threads see a fully built manager,
        // and the lock ensures only one ComponentManager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final g1_2.b_2 getViewModelFactory() {
        // Wraps the superclass's default factory through ViewModelFactories instead of returning
        // it directly.
        return ViewModelFactories.getFragmentFactory(this, super.getViewModelFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only when detached and hiltContextAttached is false; otherwise it returns
        // the wrapper, building it if needed.
        if (super.getContext() == null && !this.hiltContextAttached) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }

    public final void ensureContext() {
        // Runs once per instance. Both onAttach overloads and getContext call it, and the flag is
        // computed from the raw context only at that first call.
        if (this.hiltContext == null) {
            this.hiltContext = new HiltContextWrapper(super.getContext(), this);
            this.hiltContextAttached = ContextFlags.isFixDisabled(super.getContext());
        }
    }
}
