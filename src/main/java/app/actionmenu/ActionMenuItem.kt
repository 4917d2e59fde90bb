/*
 * Names the menu actions, which callers and rows carry as ordinals; toMenu wraps one in a
 * BoardItem.
 */
package app.actionmenu

import app.models.BoardItem

/** The actions the menu sheets offer; handlers tell them apart by ordinal. */
enum class ActionMenuItem {
    /**
     * Ordinals follow declaration order, from TEXT at 0 to PAGE_CREATE_FROM_BUTTON at 25, so
     * inserting or moving entries renumbers them.
     */
    TEXT, IMAGE, VIDEO, LINK, VOICE, PDF, YOUTUBE, FOLDER,
    SELECT_ITEM, EDIT_BOARD, DELETE_BOARD, EDIT_FOLDER, DELETE_FOLDER,
    PRODUCT_EDIT, PRODUCT_MOVE, PRODUCT_SHARE, PRODUCT_DELETE,
    PAGE_SHARE, PAGE_DELETE,
    PAGE_CREATE_FROM_BOARD, PAGE_CREATE_FROM_HEADLINE, PAGE_CREATE_FROM_PARAGRAPH, PAGE_CREATE_FROM_IMAGE,
    PAGE_CREATE_FROM_VIDEO, PAGE_CREATE_FROM_YOUTUBE, PAGE_CREATE_FROM_BUTTON,
}

/** The menu row of this action. */
fun ActionMenuItem.toMenu(): BoardItem = BoardItem(ordinal)
