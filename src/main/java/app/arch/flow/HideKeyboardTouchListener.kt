/*
 * On each touch, clears focus from the activity window, calls hideKeyboard with the stored view,
 * then runs the callback; returning false leaves the touch unconsumed.
 */
package app.arch.flow

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity

class HideKeyboardTouchListener(private val activity: FragmentActivity, private val view: View, private val onHideKeyboard : (() -> Unit)): View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        this.activity.window.decorView.clearFocus()
        this.activity.hideKeyboard(this.view, null)
        this.onHideKeyboard()
        return false
    }
}
