/*
 * Each click builds a new BoardDialog and calls its j0 with the fragment's o() value and the
 * dialog class's full name.
 */
package app.board

import android.view.View
import app.dialog.BoardDialog

class OpenDialogClickListener(private val fragment: BoardFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        BoardDialog().j0(fragment.o(), BoardDialog::class.java.name)
    }
}
