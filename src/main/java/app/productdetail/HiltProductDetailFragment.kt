/*
 * Gives the detail screens a Hilt fragment component and routes their default view-model factory
 * through Hilt's fragment factory, which wraps the normal one, so their view models are built by
 * the injected factory.
 */
package app.productdetail

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt part of the detail screens whose generated base is not in the tree (image, PDF, video):
 * the fragment component, so that their view models come from the app's view-model factory. They
 * inject no fields.
 */
abstract class HiltProductDetailFragment(layoutId: Int) : BaseProductDetailFragment(layoutId),
    GeneratedComponentManager<Any> {
    /**
     * Created on first use and then reused by every generatedComponent call.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
