/*
 * Routes a click to the host activity's back dispatcher, if attached.
 */
package app.create.image

import android.view.View

class BackClickHandler(private val fragment: CreateImageFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
