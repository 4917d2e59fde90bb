/*
 * Click handler that empties the link field of the bound page-edit layout, whichever view was
 * clicked.
 */
package app.pagebutton

import android.view.View
import app.binding.PageEditBinding

class ClearLinkTextAction (
    private val binding: PageEditBinding
) : (View) -> Unit
{
    override fun invoke(view: View) {
        binding.linkField.setText("")
    }

}
