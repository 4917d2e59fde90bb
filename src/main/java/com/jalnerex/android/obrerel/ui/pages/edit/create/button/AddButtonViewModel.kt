package com.jalnerex.android.obrerel.ui.pages.edit.create.button

import app.data.flows.NetworkRepository
import ui.callbacks.BaseViewModel
import app.data.flows.GetListCategoryButtonSafeFlow
import androidx.lifecycle.handleError
import androidx.lifecycle.handleLoading

/**
 * Holds a NetworkRepository for its requests: the button categories (fetchButtonCategory).
 */
class AddButtonViewModel(@JvmField val networkRepository: NetworkRepository) : BaseViewModel() {
    /** The button categories (GET buttons/categories), with this view model's loading and error state. */
    fun fetchButtonCategory() = GetListCategoryButtonSafeFlow(networkRepository).handleError(this).handleLoading(this)
}
