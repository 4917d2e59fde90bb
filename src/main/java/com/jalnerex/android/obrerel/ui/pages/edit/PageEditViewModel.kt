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
}
