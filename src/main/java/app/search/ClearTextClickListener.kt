package app.search

import android.view.View
import app.binding.FragmentBoardSearchBinding

class ClearTextClickListener(private val binding: FragmentBoardSearchBinding) : (View) -> Unit {
    override fun invoke(v: View) {
        // Clearing the text fires the watcher, which hides the clear icon and resets the filter.
        binding.edtSearch.text?.clear()
    }
}
