/*
 * Hilt wiring for the YouTube product detail screen, built on BaseProductDetailFragment with
 * R.layout.fragment_product_youtube_detail. On first attach, through either onAttach overload, it
 * creates a context wrapper bound to this fragment, then looks up the generated component and
 * calls inject11. The injected flag makes later attaches skip injection. The same wrapper backs
 * getContext and the cloned layout inflater. The FragmentComponentManager is created lazily under
 * componentLock so concurrent callers share one instance, and the default ViewModel factory is
 * wrapped so Hilt can supply view models.
 */
package app.youtube;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import app.productdetail.BaseProductDetailFragment;

import com.jalnerex.android.obrerel.R;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class ProductYoutubeDetailFragmentBase extends BaseProductDetailFragment implements GeneratedComponentManager<Object> {

    /**
     * Created once in ensureComponentManager and returned by getContext. It stays null until the
     * fragment first has a context.
     */
    public ContextWrapper componentManager;
    public boolean disableGetContext;
    /**
     * Written only inside the synchronized block, and volatile so the first, unlocked null check
     * never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ProductYoutubeDetailFragmentBase() {
        super(R.layout.fragment_product_youtube_detail);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // Fails if a wrapper already exists for another activity, because the cached wrapper and
        // injected objects belong to the earlier host.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag is set before inject11, so a repeated attach, even through the other overload,
        // does not inject twice.
        if (!this.injected) {
            this.injected = true;
            ProductDetailEntryPoint entryPoint = (ProductDetailEntryPoint) generatedComponent();
            // Requires this instance to be an ProductYoutubeDetailFragment, or attach throws.
            ProductYoutubeDetailFragment fragment = (ProductYoutubeDetailFragment) this;
            entryPoint.inject11();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does not check that a re-attach uses the same
        // host.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ProductDetailEntryPoint entryPoint = (ProductDetailEntryPoint) generatedComponent();
            ProductYoutubeDetailFragment fragment = (ProductYoutubeDetailFragment) this;
            entryPoint.inject11();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                // Second check inside the lock, in case another thread created the manager while
                // this one waited.
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment is detached and the context fix is active. With the
        // fix disabled, a detached fragment keeps returning its old wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Evaluated once, when the wrapper is created, so the flag reflects the context at
            // that first creation.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
