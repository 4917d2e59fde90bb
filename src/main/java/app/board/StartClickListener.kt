/*
 * Start click handler: ignores the view and calls the fragment's launchBoardOrPaywall.
 */
package app.board

import android.view.View

class StartClickListener(private val fragment: BoardFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.launchBoardOrPaywall()
    }
}
