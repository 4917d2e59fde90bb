package com.jalnerex.android.obrerel.ui.pages.detail

import app.actionmenu.ActionMenuItem
import app.actionmenu.toMenu
import javax.inject.Inject
import ui.callbacks.BaseViewModel
import app.data.flows.LocalPreferences
import app.data.flows.NetworkRepository
import app.models.BoardItem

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

}
