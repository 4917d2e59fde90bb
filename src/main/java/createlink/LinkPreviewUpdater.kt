/*
 * Refreshes the link screen's preview from the typed text: when a YouTube id can be extracted it
 * sizes the preview, stores the thumbnail URL on the fragment and loads it with Glide; otherwise
 * the preview is hidden.
 */
package createlink

import app.arch.flow.extractYoutubeId
import app.arch.flow.getScreenWidth
import app.arch.flow.gone
import app.arch.flow.visible
import app.arch.flow.youtubeThumbnailUrl
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide

internal class LinkPreviewUpdater(private val fragment: CreateLinkFragment) {
    suspend fun update(text: CharSequence?) {
        val input = text?.toString() ?: return
        val youtubeId = input.extractYoutubeId()

        // Reset first so that text without an id leaves no earlier thumbnail URL for the submit
        // request.
        fragment.thumbnailUrl = null

        if (!youtubeId.isNullOrBlank()) {
            fragment.binding.imgPreview.visible()

            // Preview spans the screen width minus the side spacing, at a 32:18 ratio
            val padding = fragment.requireContext().resources.getDimension(R.dimen.space_default)
            val width = fragment.requireContext().getScreenWidth() - (padding * 2).toInt()
            // Example: a 1080 px screen with 16 px spacing gives width 1048 and height 1048 * 18 /
            // 32 = 589 after integer division.
            val height = (width * 18) / 32

            fragment.binding.imgPreview.layoutParams.width = width
            fragment.binding.imgPreview.layoutParams.height = height

            fragment.thumbnailUrl = youtubeThumbnailUrl(youtubeId)
            Glide.with(fragment.requireContext())
                .load(fragment.thumbnailUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(fragment.binding.imgPreview)
        } else {
            fragment.binding.imgPreview.gone()
        }
    }
}

/** Shows the YouTube thumbnail of the link typed, or hides the preview. */
internal suspend fun linkPreviewUpdater(fragment: CreateLinkFragment, text: CharSequence?) =
    LinkPreviewUpdater(fragment).update(text)
