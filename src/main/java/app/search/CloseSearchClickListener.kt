/*
 * Click handler that sends a back press through the fragment's activity dispatcher and then calls
 * slideInFromTop on that activity. With no attached activity, it does nothing.
 */
package app.search

import android.view.View
import app.arch.flow.slideInFromTop
import com.jalnerex.android.obrerel.ui.board.search.SearchFragment

class CloseSearchClickListener(private val fragment: SearchFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        fragment.activity?.slideInFromTop()
    }
}
