/*
 * A view click handler that forwards each tap to handleCreateClick, so a blank page goes through
 * the same limit and trial check as the other create buttons.
 */
package app.blocks

import android.view.View
import app.blocks.PageFragment.Companion.handleCreateClick

/**
 * Click of the new blank page button on the pages tab: the create check (page limit, trial) and then the editor.
 */
class NewBlankPageClick(private val fragment: PageFragment) : (View) -> Unit {
    override fun invoke(view: View) = fragment.handleCreateClick()
}
