/*
 * On click, triggers a back press on the owner's current activity when there is one.
 */
package app.auth.callbacks

import android.view.View

class ClearFocusOnClickAction(val owner: OtpFragment):(View)->Unit {
    override fun invoke(p1: View) {
        (owner.currentActivity())?.onBackPressedDispatcher?.onBackPressed()
    }
}
