package com.jalnerex.android.obrerel.ui.pages.edit

import androidx.lifecycle.MutableLiveData
import app.actionmenu.ActionMenuItem
import app.actionmenu.toMenu
import app.data.flows.LocalPreferences
import app.data.flows.NetworkRepository
import app.models.BoardItem
import app.models.PageElement
import ui.callbacks.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.flows.CreatePageFlow
import app.data.flows.GetPageDetailSafeFlow
import app.data.flows.PageTemplatesFlow
import app.data.flows.UpdatePageFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import app.arch.flow.Result
import app.arch.flow.onSuccess
import app.network.auth.PagesResponse
import app.network.auth.Resource
import request.CreatePageRequest

@HiltViewModel
class PageEditViewModel @Inject constructor(
    val localRepository: LocalPreferences,
    val repository: NetworkRepository
) :
    BaseViewModel() {
    val pages = MutableLiveData<List<PageElement>>()
    val pageCreateItems: ArrayList<BoardItem> = ArrayList()
    /**
     * Insertion order is the order the create menu shows its entries, from board down to button.
     */
    init {
        pageCreateItems.add(ActionMenuItem.PAGE_CREATE_FROM_BOARD.toMenu())
        pageCreateItems.add(ActionMenuItem.PAGE_CREATE_FROM_HEADLINE.toMenu())
        pageCreateItems.add(ActionMenuItem.PAGE_CREATE_FROM_PARAGRAPH.toMenu())
        pageCreateItems.add(ActionMenuItem.PAGE_CREATE_FROM_IMAGE.toMenu())
        pageCreateItems.add(ActionMenuItem.PAGE_CREATE_FROM_VIDEO.toMenu())
        pageCreateItems.add(ActionMenuItem.PAGE_CREATE_FROM_YOUTUBE.toMenu())
        pageCreateItems.add(ActionMenuItem.PAGE_CREATE_FROM_BUTTON.toMenu())
    }

    /** The stored preferences under the names the editor's pieces read them by. */
    @JvmField val appPreferences: LocalPreferences = localRepository
    val localPreferences: LocalPreferences get() = localRepository

    /** GET pages/{id}: the page that the editor opens. */
    fun getPageDetail(pageId: String?) = GetPageDetailSafeFlow(repository, pageId ?: "")

    /** GET pages/templates: the template that the editor opens is picked from them. */
    @Suppress("UNCHECKED_CAST")
    fun getPageTemplates() = PageTemplatesFlow(repository).fetch() as Flow<Result<Resource<PagesResponse>>>

    // The save handlers take the result as Resource<Unit>: they read only that the call succeeded.

    /** POST pages: a new page, or one made from a template. */
    @Suppress("UNCHECKED_CAST")
    fun onCreatePageClick(request: CreatePageRequest) =
        (flow { CreatePageFlow(repository, request).collect(this) } as Flow<Result<Resource<Unit>>>).onSuccess { countCreatedPage() }

    /**
     * A page created once the trial has expired counts toward the page limit (KEY_NUMBER_CREATE_PAGE,
     * which the pages tab reads), as created elements count in KEY_NUMBER_CREATE_ELEMENT_PAGE.
     */
    fun countCreatedPage() {
        if (localRepository.isTrialExpired()) {
            val prefs = localRepository.prefs
            prefs.edit().putInt("KEY_NUMBER_CREATE_PAGE", prefs.getInt("KEY_NUMBER_CREATE_PAGE", 0) + 1).commit()
        }
    }

    /** PUT pages/{id}: an existing page. */
    @Suppress("UNCHECKED_CAST")
    fun onUpdatePageClick(pageId: String?, request: CreatePageRequest) =
        UpdatePageFlow(repository, pageId ?: "", request).create() as Flow<Result<Resource<Unit>>>
}
