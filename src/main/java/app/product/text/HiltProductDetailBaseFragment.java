/*
 * Base of the product text detail screen that ties it into Hilt. Each onAttach overload builds a
 * context wrapper around the host context once and, on the first attach only, has the fragment's
 * component, cast to ProductDetailHost, inject the fragment. getContext hands out that wrapper,
 * the layout inflater is cloned onto a fresh wrapper, and ViewModels come from Hilt's fragment
 * factory wrapping the default one.
 */
package app.product.text;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import app.productdetail.BaseProductDetailFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltProductDetailBaseFragment extends BaseProductDetailFragment implements GeneratedComponentManager<Object> {
    public final Object componentLock;
    public ContextWrapper componentManager;
    /**
     * Volatile and built under componentLock with a second null check, so the manager is created
     * once and other threads see it fully built.
     */
    public volatile FragmentComponentManager generatedComponent;
    public boolean hasParentContext;
    public boolean injected;

    public HiltProductDetailBaseFragment() {
        // Hands the base class the product text detail layout.
        super(com.jalnerex.android.obrerel.R.layout.fragment_product_text_detail);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach; afterwards the wrapper's activity must match the given one,
        // otherwise an IllegalStateException is thrown.
        Preconditions.checkState((this.componentManager == null ? true : FragmentComponentManager.findActivity(this.componentManager) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if(!this.injected) {
            // The flag flips before injection, so repeated attaches, or an injection that throws,
            // never inject twice.
            this.injected = true;
            ProductDetailHost host = (ProductDetailHost)this.generatedComponent();
            ProductTextDetailFragment fragment = (ProductTextDetailFragment)this;
            host.injectProductTextDetailFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        // Same one-time injection as the Activity overload, without the activity check.
        if(!this.injected) {
            this.injected = true;
            ProductDetailHost host = (ProductDetailHost)this.generatedComponent();
            ProductTextDetailFragment fragment = (ProductTextDetailFragment)this;
            host.injectProductTextDetailFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if(this.generatedComponent == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if(this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Created once; later calls keep the first wrapper even if super.getContext() changes.
     */
    public final void ensureComponentManager() {
        if(this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when no host context exists and the flag captured with the wrapper was false;
        // otherwise the wrapper, created here if needed.
        if(super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }
}
