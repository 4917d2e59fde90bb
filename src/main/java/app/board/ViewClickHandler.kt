/*
 * Opens the fragment's options menu for a click on any view.
 */
package app.board

import android.view.View

class ViewClickHandler(private val fragment: BoardFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.showOptionsMenu()
    }
}
