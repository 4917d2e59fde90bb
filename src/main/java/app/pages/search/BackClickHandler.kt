package app.pages.search

import android.view.View
import app.arch.flow.slideInFromTop
import com.jalnerex.android.obrerel.ui.pages.search.PageSearchFragment

/** Handles the back button click of the search screen. */
class BackClickHandler(
    private val fragment: PageSearchFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        fragment.apply {
            // The back press is dispatched first, then the slide animation is applied to the same
            // activity.
            activity?.onBackPressedDispatcher?.onBackPressed()
            activity?.slideInFromTop()
        }
    }
}
