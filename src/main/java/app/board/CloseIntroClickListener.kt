/*
 * On any click, passes the held fragment to BoardFragment.showOptionsMenu.
 */
package app.board

import android.view.View

class CloseIntroClickListener(private val fragment: BoardFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        BoardFragment.showOptionsMenu(fragment)
    }
}
