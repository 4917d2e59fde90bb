/*
 * Gives ProductLinkDetailFragment its layout and Hilt dependency injection. A
 * FragmentComponentManager is created lazily under componentLock and supplies the component. On
 * the first onAttach, that component, cast to ComponentInjector, injects the fragment once.
 * getContext and the layout inflater use a component context wrapper created on first need from
 * the host context. ViewModels get Hilt's fragment factory.
 */
package productlink;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import com.jalnerex.android.obrerel.R;

import app.productdetail.BaseProductDetailFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class ProductDetailFragmentBase extends BaseProductDetailFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContextWrapper;
    public boolean contextWrapperInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public ProductDetailFragmentBase() {
        super(R.layout.fragment_product_link_detail);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContextWrapper;
        // Throws if the fragment was already wrapped for a different activity; initContextWrapper
        // would otherwise keep the old wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag keeps injection to one run, even when both onAttach overloads run for
        // the same attach.
        if (!this.injected) {
            this.injected = true;
            // The component must implement ComponentInjector, and this instance must be a
            // ProductLinkDetailFragment, or the casts throw ClassCastException.
            ComponentInjector injector = (ComponentInjector) generatedComponent();
            ProductLinkDetailFragment fragment = (ProductLinkDetailFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ComponentInjector injector = (ComponentInjector) generatedComponent();
            ProductLinkDetailFragment fragment = (ProductLinkDetailFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment see the component context wrapper instead of the plain
        // host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field is read without the lock, then checked again
        // inside componentLock, so only one manager is built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null once the host context is gone, unless contextWrapperInjected was set;
        // otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextWrapperInjected) {
            return null;
        }
        initContextWrapper();
        return this.componentContextWrapper;
    }

    public final void initContextWrapper() {
        if (this.componentContextWrapper == null) {
            // Uses super.getContext() because the overridden getContext calls back into this
            // method.
            Context context = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // The value comes from FragmentGetContextFix for the host context and decides the null
            // case in getContext.
            this.contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
