package com.jalnerex.android.obrerel.ui.pages

import javax.inject.Inject
import ui.callbacks.BaseViewModel
import app.data.flows.LocalPreferences
import app.data.flows.NetworkRepository
import app.data.flows.PageTemplatesFlow
import app.data.flows.PagesFlow
import app.data.flows.searchPagesFlow

/**
 * View model for the pages screen; it only exposes the injected local preferences and network
 * repository to the view.
 */
class PageViewModel
@Inject
constructor(
    localRepository: LocalPreferences,
    repository: NetworkRepository
) : BaseViewModel() {

    val localRepository = localRepository
    val repository = repository

    // The pages tab and the page search read the preferences under this name too.
    val prefs get() = localRepository

    /** GET pages?page=: one page of the user's pages. */
    fun getPages(page: Int) = PagesFlow(repository, page).fetch()

    /** GET pages/templates, requested again by each collection. */
    val pageTemplates get() = PageTemplatesFlow(repository).fetch()

    /** GET pages?page=&search=: one page of the pages whose title matches query. */
    fun searchPages(page: Int, query: String) = repository.searchPagesFlow(page, query)
}
