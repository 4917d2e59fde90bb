/*
 * Click handler that ignores the view and calls launchBoardOrPaywall on the fragment.
 */
package app.board

import android.view.View

class RefreshClickListener(private val fragment: BoardFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.launchBoardOrPaywall()
    }
}
