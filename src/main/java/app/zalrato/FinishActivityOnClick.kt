/*
 * A click handler that closes the given activity, whichever view was clicked.
 */
package app.zalrato

import android.view.View
import com.jalnerex.android.obrerel.ui.board.option.ZalraToActivity

class FinishActivityOnClick(private val activity: ZalraToActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.finish()
    }
}
