/*
 * Writes the page's id into a result bundle under EXT_REMOVE_SHORTCUT; a null page or id puts
 * null.
 */
package app.pagedetail

import android.os.Bundle
import app.blocks.ObrerelConst
import app.models.Page

/**
 * Result extras of a deleted page: its id, which the pages tab takes out of its list.
 */
class DeletedPageExtras(private val page: Page?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(ObrerelConst.EXT_REMOVE_SHORTCUT, page?.id)
    }
}
