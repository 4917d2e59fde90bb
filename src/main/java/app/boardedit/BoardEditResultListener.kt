/*
 * Applies a cover pick to the open BoardEditFragment, found as the first child of that type in the
 * host. An "emoji" result switches the cover to emoji text on a tinted background. An "image"
 * result stores the path and loads it. The request key is not checked, and nothing changes when no
 * edit fragment is present.
 */
package app.boardedit

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.bumptech.glide.Glide
import app.arch.flow.hide
import app.arch.flow.show

class BoardEditResultListener(
    private val fragment: BoardEditHostFragment
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment =
            fragment.childFragmentManager.fragments.firstOrNull { it is BoardEditFragment }
        when {
            // The emoji key is checked first, so a bundle holding both keys counts as an emoji
            // pick.
            result.containsKey("emoji") -> {
                val emoji = result.getString("emoji")
                // Bundle.getInt gives 0 when "color" is absent.
                val color = result.getInt("color")
                (fragment as? BoardEditFragment)?.apply {
                    // Clearing the path means Done draws the emoji cover, uploads it and saves its path.
                    coverPath = null
                    tintColor = color
                    binding.let {
                        it.imgCover.hide()
                        it.tvEmoji.show()
                        it.tvEmoji.text = emoji
                        it.viewCover.backgroundTintList = ColorStateList.valueOf(color)
                    }
                }
            }
            result.containsKey("image") -> {
                val image = result.getString("image")
                (fragment as? BoardEditFragment)?.apply {
                    coverPath = image
                    binding.let {
                        it.tvEmoji.hide()
                        it.imgCover.show()
                        Glide.with(requireContext()).load(image).into(it.imgCover)
                    }
                }
            }
        }
    }
}
