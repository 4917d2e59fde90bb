/*
 * Empties the search field on click; nothing happens when the field's text is null.
 */
package app.pages.search

import android.view.View
import app.binding.FragmentPageSearchBinding

/** Clears the current search input. */
class ClearSearchClickHandler(
    private val binding: FragmentPageSearchBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.etSearch.text?.clear()
    }
}
