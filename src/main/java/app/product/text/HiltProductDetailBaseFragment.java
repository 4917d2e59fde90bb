package app.product.text;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import components.ComponentContextWrapper;
import components.FragmentComponentHolder;
import injection.ComponentHolder;
import parentcontext.ParentContexts;
import app.productdetail.BaseProductDetailFragment;
import viewmodels.ViewModelFactories;

import com.google.android.gms.internal.play_billing.m_2;

/**
 * Base of ProductTextDetailFragment, using layout fragment_product_text_detail; it builds its
 * component lazily, wraps its context and injects once.
 */
public abstract class HiltProductDetailBaseFragment extends BaseProductDetailFragment implements ComponentHolder {
    public final Object componentLock;
    public ComponentContextWrapper componentManager;
    public volatile FragmentComponentHolder generatedComponent;
    public boolean hasParentContext;
    public boolean injected;

    public HiltProductDetailBaseFragment() {
        super(com.jalnerex.android.obrerel.R.layout.fragment_product_text_detail);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void G(Activity activity) {
        this.T = true;
        // The condition holds only on the first attach or when the same activity attaches again.
        m_2.a((this.componentManager == null ? true : FragmentComponentHolder.baseContextOf(this.componentManager) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        // G and H can both run for one attach; the flag keeps injection to the first of them.
        if(!this.injected) {
            this.injected = true;
            ProductDetailHost host = (ProductDetailHost)this.component();
            ProductTextDetailFragment fragment = (ProductTextDetailFragment)this;
            host.injectProductTextDetailFragment();
        }
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        this.ensureComponentManager();
        if(!this.injected) {
            this.injected = true;
            ProductDetailHost host = (ProductDetailHost)this.component();
            ProductTextDetailFragment fragment = (ProductTextDetailFragment)this;
            host.injectProductTextDetailFragment();
        }
    }

    @Override
    public final LayoutInflater N(Bundle bundle) {
        LayoutInflater inflater = super.N(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object component() {
        // Double-checked creation: the volatile field lets the unlocked read skip the lock once
        // set, and the second check under the lock ensures only one holder is ever built.
        if(this.generatedComponent == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if(this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentHolder(this);
                }
            }
        }

        return this.generatedComponent.component();
    }

    @Override
    public final g1_2.b_2 e() {
        return ViewModelFactories.wrap(this, super.e());
    }

    /**
     * Created once; later calls keep the first wrapper even if super.p() changes.
     */
    public final void ensureComponentManager() {
        if(this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.p(), this);
            this.hasParentContext = ParentContexts.isUsable(super.p());
        }
    }

    @Override
    public final Context p() {
        // Null only when there is no base context and none was usable when the wrapper was made.
        if(super.p() == null && !this.hasParentContext) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }
}
