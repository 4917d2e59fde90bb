/*
 * A view click handler that hands every tap to the fragment's handleCreateClick, which runs the
 * create check and opens the editor.
 */
package app.blocks

import android.view.View
import app.blocks.PageFragment.Companion.handleCreateClick

/**
 * Click of the create image on the pages tab: the create check (page limit, trial) and then the editor.
 */
class CreateImageClick(private val fragment: PageFragment) : (View) -> Unit {
    override fun invoke(view: View) = fragment.handleCreateClick()
}
