/*
 * Lets the user edit a name on the custom domain screen, starting from the user the server
 * returns. On view creation it wires listeners first, then starts the user request. Both coroutine
 * flows are launched in lifecycleScope, so they end with the fragment's lifecycle. Typed text
 * reaches a text watcher at once, and it also reaches a coroutine handler through a debounced
 * flow. Back taps, save taps and keyboard dismissal go to handler objects built from this fragment
 * or its binding.
 */
package com.jalnerex.android.obrerel.ui.account.domain

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ui.callbacks.handleLoading
import ui.callbacks.handleError
import androidx.lifecycle.lifecycleScope
import ui.callbacks.BaseViewModel
import app.binding.FragmentCustomDomainBinding
import customdomain.CustomDomainBaseFragment
import ui.customdomain.DismissClickAction
import ui.customdomain.DomainTextChangeCoroutine
import customdomain.DomainTextWatcher
import ui.customdomain.FocusSelectionListener
import customdomain.KeyboardDismissHandler
import ui.customdomain.RequestUserCoroutine
import customdomain.ResultCollector
import ui.customdomain.SaveUsernameAction
import app.auth.viewBinding
import app.arch.flow.attachKeyboardDismissToChildren
import app.arch.flow.handleResult
import app.arch.flow.onSuccess
import app.arch.flow.setOnClick
import app.arch.flow.textChanges
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import app.arch.flow.attachHandler
import app.models.User

class CustomDomainFragment : CustomDomainBaseFragment() {

    val binding by viewBinding(FragmentCustomDomainBinding::bind)

    override val viewModel: CustomDomainViewModel by viewModels()

    /** The user loaded from the server; Save sends it with the typed name. */
    var callback: User? = null
    /**
     * Hands the base fragment the same view model instance, typed as BaseViewModel.
     */
    override val baseViewModel: BaseViewModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initEvents()
        requestUser()
    }


    private fun initEvents() {
        requireActivity().attachKeyboardDismissToChildren(
            binding.root,
            KeyboardDismissHandler(binding)
        )

        binding.imgBack.setOnClick(DismissClickAction(this@CustomDomainFragment))
        binding.tvSave.setOnClick(SaveUsernameAction(this@CustomDomainFragment))

        binding.edtName.apply {
            addTextChangedListener(DomainTextWatcher(this@CustomDomainFragment))
            onFocusChangeListener = FocusSelectionListener(binding)
        }

        // Handles text only after 10 ms without a new edit, so a quick burst of typing yields one
        // event for the last text.
        attachHandler(
            DomainTextChangeCoroutine(this@CustomDomainFragment, null),
            binding.edtName.textChanges().debounce((10).toLong())
        ).launchIn(lifecycleScope)
    }

    private fun requestUser() {
        val model = viewModel
        // Applies error handling before loading handling here, the reverse of
        // AccountViewModel.getUserProfile; both report to this view model.
        val userFlow = model.networkRepository.getUser().handleError(model).handleLoading(model)
        // Wraps the user flow in the success handler, then in the result collector; launchIn
        // starts collecting it in lifecycleScope.
        handleResult(
            ResultCollector(this@CustomDomainFragment, null),
            onSuccess(RequestUserCoroutine(this@CustomDomainFragment, null), userFlow)
        ).launchIn(lifecycleScope)
    }

    companion object
}
