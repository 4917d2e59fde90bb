/*
 * Click handler that empties the edtSearch text in place; if the text is null, nothing happens.
 */
package app.search

import android.view.View
import app.binding.FragmentBoardSearchBinding as SearchListBinding2

class ClearTextClickListener(private val binding: SearchListBinding2) : (View) -> Unit {
    override fun invoke(v: View) {
        binding.edtSearch.text?.clear()
    }
}
