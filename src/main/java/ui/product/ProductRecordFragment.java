/*
 * Base for the product record detail screen. It keeps a Hilt context wrapper, a lazily built
 * component and a wrapped view model factory, and injects only once. Both onAttach overloads
 * create the wrapper first; then, guarded by injected, they cast the component to InjectCallback
 * and call onInjected. getContext and the layout inflater hand out the wrapper.
 */
package ui.product;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import app.productdetail.BaseProductDetailFragment;
import components.ComponentProvider;
import contexts.ContextFlags;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import viewmodels.ViewModelFactories;

public abstract class ProductRecordFragment extends BaseProductDetailFragment implements ComponentProvider {
    public HiltContextWrapper hiltContext;
    public boolean hiltContextAttached;
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set on the first attach so that re-attaching does not call onInjected again.
     */
    public boolean injected = false;

    public ProductRecordFragment() {
        // Every subclass inflates the fragment_product_record_detail layout.
        super(com.jalnerex.android.obrerel.R.layout.fragment_product_record_detail);
        this.componentLock = new Object();
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets the called flag directly instead of calling super.onAttach(activity).
        this.called = true;
        HiltContextWrapper hiltContext = this.hiltContext;
        // Holds on a first attach, when there is no wrapper yet, or when the kept wrapper belongs
        // to the activity passed in.
        com.google.android.gms.internal.play_billing.m_2.a(hiltContext == null || ComponentManager.findActivity(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            InjectCallback callback = (InjectCallback) getComponent();
            // The cast throws ClassCastException for any instance that is not a
            // ProductRecordDetailFragment.
            ProductRecordDetailFragment fragment = (ProductRecordDetailFragment) this;
            callback.onInjected();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The Context overload calls super before building the wrapper, so super.getContext() is
        // set by the time ensureContext reads it.
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            InjectCallback callback = (InjectCallback) getComponent();
            ProductRecordDetailFragment fragment = (ProductRecordDetailFragment) this;
            callback.onInjected();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views see a HiltContextWrapper built around the parent inflater's context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // inner check stops two threads from each creating one.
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
        return ViewModelFactories.getFragmentFactory(this, super.getViewModelFactory());
    }

    @Override
    public final Context getContext() {
        // Null is returned only when detached and hiltContextAttached is false.
        if (super.getContext() == null && !this.hiltContextAttached) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }

    public final void ensureContext() {
        // Builds the wrapper once. hiltContextAttached is fixed from ContextFlags.isFixDisabled at
        // that moment and is never recomputed.
        if (this.hiltContext == null) {
            this.hiltContext = new HiltContextWrapper(super.getContext(), this);
            this.hiltContextAttached = ContextFlags.isFixDisabled(super.getContext());
        }
    }
}
