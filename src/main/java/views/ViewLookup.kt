/*
 * Does the same swap as ViewFinder, id first and root second; a missing id gives null rather than
 * an exception.
 */
package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Looks a view up under a root the way a generated binding does, id first (UpSaleFragment). */
object ViewLookup {
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
