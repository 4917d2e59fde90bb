/*
 * Reacts to edits of the search field. After each change, it shows imgClear only while there is
 * text, using the passed binding. It then filters the list with the new text through the
 * fragment's own binding. The filter runs only when rvSearch's adapter is a BoardListAdapter, and
 * its results reach that adapter's filteredBoards and onResultsChanged. The before-change and
 * during-change hooks do nothing.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import app.arch.flow.ViewUtils
import app.binding.FragmentBoardSearchBinding
import com.jalnerex.android.obrerel.ui.board.search.SearchFragment

class SearchTextWatcher(
    private val binding: FragmentBoardSearchBinding,
    private val fragment: SearchFragment,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            ViewUtils.hide(binding.imgClear)
        } else {
            ViewUtils.show(binding.imgClear)
        }
        val adapter = fragment.binding.rvSearch.adapter as? BoardListAdapter
        if (adapter != null) {
            // A new BoardFilter is made for each edit; Filter.filter runs asynchronously and
            // publishes its results later on the UI thread.
            BoardListAdapter.BoardFilter(adapter).filter(s)
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        // Intentionally empty
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // Intentionally empty
    }
}
