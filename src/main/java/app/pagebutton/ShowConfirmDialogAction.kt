package app.pagebutton

import android.view.View
import com.jalnerex.android.obrerel.R
import app.billing.g0_2
import hi.e_2
import hi.f_2

class ShowConfirmDialogAction (private val fragment : CreatePageButtonDetailDialogFragment): (View) -> Unit {
    override fun invoke(view: View) {
        val dialogBuilder = f_2(fragment.Y())
        val params = dialogBuilder.a
        // Positive and negative buttons are set directly on the builder's alert params
        params.f = fragment.w(R.string.ok)
        params.g = e_2(dialogBuilder, ColorPickedListener(fragment))
        // The negative button only dismisses, leaving the fragment's state as it was.
        params.h = fragment.w(R.string.cancel)
        params.i = DismissDialogListener()
        dialogBuilder.e = true
        dialogBuilder.f = true
        // Derived from the builder's own context and the number 12, so it follows that context's
        // display.
        dialogBuilder.g = g0_2.b(dialogBuilder.context, 12)
        dialogBuilder.create().show()
    }
}
