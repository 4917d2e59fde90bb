/*
 * Shows the clear icon only while the search field holds text, checking again after each edit.
 */
package app.pages.search

import android.text.Editable
import android.text.TextWatcher
import app.arch.flow.gone
import app.arch.flow.visible
import app.binding.FragmentPageSearchBinding as SearchListBinding

/** Controls clear button visibility for empty and non-empty search text. */
class ClearButtonVisibilityWatcher(
    private val binding: SearchListBinding
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Null and empty text both count as empty and hide the icon.
        if (s.isNullOrEmpty()) {
            binding.imgClear.gone()
        } else {
            binding.imgClear.visible()
        }
    }

    /**
     * Only the final text matters, so the before and during callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
