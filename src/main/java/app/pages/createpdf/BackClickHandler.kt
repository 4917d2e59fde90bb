/*
 * Click handler that runs the host activity's back navigation through its dispatcher, and does
 * nothing when the fragment is detached.
 */
package app.pages.createpdf

import android.view.View

class BackClickHandler(private val fragment: CreatePagePdfFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
