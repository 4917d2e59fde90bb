package app.youtube

import android.view.View

internal class ControlsVisibilityHandler(private val controller: YoutubeController) : (View) -> Unit {
    override fun invoke(view: View) {
        // Does nothing when no controls group is set; GONE, not INVISIBLE, also frees the space.
        controller.controlsGroup?.let {
            if (it.visibility == View.VISIBLE) {
                // If controls are already visible, hide them
                it.visibility = View.GONE
            } else {
                // If controls are hidden, show them
                it.visibility = View.VISIBLE
            }
        }
    }
}
