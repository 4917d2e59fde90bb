package com.jalnerex.android.obrerel.ui.pages.detail

import app.actionmenu.ActionMenuItem
import app.actionmenu.toMenu
import javax.inject.Inject
import ui.callbacks.BaseViewModel
import app.data.flows.LocalPreferences
import app.data.flows.NetworkRepository
import app.models.BoardItem
import app.data.flows.GetPageDetailSafeFlow
import app.data.flows.PageTemplatesFlow
import app.data.flows.deletePage
import request.DeletePageRequest
import app.arch.flow.Result
import app.network.auth.PagesResponse
import app.network.auth.Resource
import kotlinx.coroutines.flow.Flow

class PageDetailViewModel
@Inject
constructor(
    localRepository: LocalPreferences,
    repository: NetworkRepository
) : BaseViewModel() {

    // Menu entries offered on a page's detail screen.
    val actions = ArrayList<BoardItem>()

    val localRepository = localRepository
    val repository = repository

    // Share is added before delete, so it is listed first.
    init {
        actions.add(ActionMenuItem.PAGE_SHARE.toMenu())
        actions.add(ActionMenuItem.PAGE_DELETE.toMenu())
    }

    // The share action reads the user name from the preferences under this name.
    val preferences get() = localRepository

    /** GET pages/{id}: the page with its elements. */
    fun getPageDetail(pageId: String?) = GetPageDetailSafeFlow(repository, pageId ?: "")

    /** GET pages/templates: a template's detail is picked out of the list by its id. */
    @Suppress("UNCHECKED_CAST")
    fun getTemplates() = PageTemplatesFlow(repository).fetch() as Flow<Result<Resource<PagesResponse>>>

    /** DELETE pages/resources with the ids in request. */
    fun deletePage(request: DeletePageRequest) = repository.deletePage(request)
}
