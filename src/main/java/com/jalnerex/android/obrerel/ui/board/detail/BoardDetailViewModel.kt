package com.jalnerex.android.obrerel.ui.board.detail

import androidx.lifecycle.MutableLiveData
import app.actionmenu.ActionMenuItem
import app.actionmenu.toMenu
import app.data.flows.LocalPreferences
import app.data.flows.NetworkRepository
import app.data.flows.GetBoardByIdSafeFlow
import app.data.flows.ProductsFlow
import app.data.flows.deleteBoard
import app.models.BoardItem
import ui.callbacks.BaseViewModel

/**
 * Holds the fixed menu lists for a board detail screen and the currently selected board id.
 */
class BoardDetailViewModel(
    @JvmField val localRepository: LocalPreferences,
    val networkRepository: NetworkRepository
) : BaseViewModel() {
    val selectedBoardId = MutableLiveData<String>()
    val contentTypeItems = ArrayList<BoardItem>()
    val boardItems = ArrayList<BoardItem>()
    val folderItems = ArrayList<BoardItem>()


    /**
     * List order is menu order: content types first, then board actions, then folder actions.
     */
    init {
        contentTypeItems.add(ActionMenuItem.TEXT.toMenu())
        contentTypeItems.add(ActionMenuItem.IMAGE.toMenu())
        contentTypeItems.add(ActionMenuItem.VIDEO.toMenu())
        contentTypeItems.add(ActionMenuItem.LINK.toMenu())
        contentTypeItems.add(ActionMenuItem.VOICE.toMenu())
        contentTypeItems.add(ActionMenuItem.PDF.toMenu())
        contentTypeItems.add(ActionMenuItem.YOUTUBE.toMenu())
        contentTypeItems.add(ActionMenuItem.FOLDER.toMenu())

        boardItems.add(ActionMenuItem.SELECT_ITEM.toMenu())
        boardItems.add(ActionMenuItem.EDIT_BOARD.toMenu())
        boardItems.add(ActionMenuItem.DELETE_BOARD.toMenu())

        // Folders share SELECT_ITEM with boards but have their own edit and delete actions.
        folderItems.add(ActionMenuItem.SELECT_ITEM.toMenu())
        folderItems.add(ActionMenuItem.EDIT_FOLDER.toMenu())
        folderItems.add(ActionMenuItem.DELETE_FOLDER.toMenu())
    }

    /** The board menu and the folder menu, under the names the menu handlers read. */
    val boardMenuItems get() = boardItems
    val folderMenuItems get() = folderItems

    /** Shared by the board's and its folders' screens: a deleted folder leaves the parent list. */
    val productStore = ProductStore()

    /** GET boards/{id}: the board's header and counts. */
    fun fetchBoardById(boardId: String) = GetBoardByIdSafeFlow(networkRepository, boardId)

    /** GET boards/{id}/products, one page of PAGE_SIZE items. */
    fun getProductsByBoard(boardId: String, page: Int) =
        ProductsFlow(networkRepository, boardId, page, PAGE_SIZE).fetch()

    /** DELETE boards/{id}, sent when the flow is collected. */
    @JvmOverloads
    fun deleteBoard(boardId: String? = null) = networkRepository.deleteBoard(boardId.orEmpty())

    companion object {
        const val PAGE_SIZE = 20
    }
}
