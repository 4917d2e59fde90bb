/*
 * Gives a plain Fragment the Hilt hooks its subclasses need: a component manager made on first
 * use, a view-model factory routed through Hilt, and an optional loading binding. A subclass
 * returns its view model from loadingViewModel. Once the view exists, that model's loading flow
 * goes to a LifecycleFlowBinder that observes the fragment, with a callback that toggles the
 * host's loading display.
 */
package com.jalnerex.android.obrerel.ui.pages.edit.create

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.arch.flow.LifecycleFlowBinder
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import ui.callbacks.BaseViewModel

/**
 * Hilt base of the element editors that have no generated base in the tree (image, video, YouTube,
 * PDF): the component comes from the activity's, as the Hilt_* fragment bases make it, so their
 * view models come from the app's factory; the editor's view model shows its loading on the
 * activity, as ActivityHost does.
 */
abstract class ElementEditorFragment(contentLayoutId: Int) : Fragment(contentLayoutId), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the component is not resolved until generatedComponent is first called.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt's factory wraps the default one, so injected view models get their dependencies and
     * other models still fall back to it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /** The view model whose loading state the activity shows. */
    open fun loadingViewModel(): BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the base's null, no observer is added and no loading is shown.
        val viewModel = loadingViewModel() ?: return
        lifecycle.addObserver(LifecycleFlowBinder(this, this, viewModel.loading) { loading: Boolean ->
            (activity as? BaseActivity)?.showLoading(loading)
        })
    }

    /**
     * Shows the message only when the host is a BaseActivity; when the fragment is detached or has
     * another host, nothing appears.
     */
    fun showError(message: String?) {
        (activity as? BaseActivity)?.showToast(message)
    }
}
