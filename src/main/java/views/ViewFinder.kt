/*
 * Calls ViewBindings.findChildViewById with its arguments swapped; null when nothing under the
 * view has the id.
 */
package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** ViewBindings.findChildViewById with the id first, as the hand-written binders call it. */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(id: Int, view: View): View? = ViewBindings.findChildViewById<View>(view, id)
}
