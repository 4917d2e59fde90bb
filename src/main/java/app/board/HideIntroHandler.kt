/*
 * Hides the intro group in the fragment's binding when invoked with any view.
 */
package app.board

import android.view.View
import app.arch.flow.ViewUtils

class HideIntroHandler(private val fragment: BoardFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        ViewUtils.hide(fragment.binding6.grIntro)
    }
}
