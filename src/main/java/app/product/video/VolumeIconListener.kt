/*
 * Shows the volume icon only while the player controls are visible. 0 is the value of
 * View.VISIBLE, and any other visibility hides the icon.
 */
package app.product.video

import androidx.media3.ui.PlayerView
import app.arch.flow.hideView
import app.arch.flow.showView
import app.binding.FragmentProductVideoDetailBinding

class VolumeIconListener(val binding: FragmentProductVideoDetailBinding) : PlayerView.ControllerVisibilityListener {

    override fun onVisibilityChanged(which: Int) {
        if (which == 0) binding.imgVolume.showView()
        else binding.imgVolume.hideView()
    }
}
