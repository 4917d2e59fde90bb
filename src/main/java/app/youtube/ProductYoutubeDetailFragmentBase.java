package app.youtube;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.productdetail.BaseProductDetailFragment;

import com.jalnerex.android.obrerel.R;

import contexts.ContextUtils;
import factories.ViewModelFactories;
import components.ComponentContextWrapper;
import components.ComponentHolder;
import managers.GeneratedComponentManager;

/**
 * Same wiring as the edit base, for the product YouTube detail layout, injected through
 * ProductDetailEntryPoint.
 */
public abstract class ProductYoutubeDetailFragmentBase extends BaseProductDetailFragment implements GeneratedComponentManager {

    public ComponentContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile ComponentHolder componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ProductYoutubeDetailFragmentBase() {
        super(R.layout.fragment_product_youtube_detail);
    }

    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // A retained fragment reattached to another activity fails here instead of keeping a stale
        // wrapper.
        com.google.android.gms.internal.play_billing.m_2.a(componentContextWrapper == null || ComponentHolder.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Guards against injecting twice when both attach paths run.
        if (!this.injected) {
            this.injected = true;
            ProductDetailEntryPoint entryPoint = (ProductDetailEntryPoint) generatedComponent();
            // Requires this instance to be an EditYoutubeFragment2, or attach throws.
            EditYoutubeFragment2 fragment = (EditYoutubeFragment2) this;
            entryPoint.inject11();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ProductDetailEntryPoint entryPoint = (ProductDetailEntryPoint) generatedComponent();
            EditYoutubeFragment2 fragment = (EditYoutubeFragment2) this;
            entryPoint.inject11();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so concurrent callers share one holder.
                if (this.componentHolder == null) {
                    this.componentHolder = new ComponentHolder(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null while detached unless getContext was flagged as disabled.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ComponentContextWrapper(context, this);
            this.disableGetContext = ContextUtils.shouldDisableGetContext(super.getContext());
        }
    }
}
