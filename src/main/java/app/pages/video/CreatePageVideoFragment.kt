/*
 * Previews a video in an ExoPlayer, lets the user mute it or pick a replacement, and on
 * confirmation uploads the local file and hands the returned URL back to the hosting activity. The
 * starting source comes from the fragment arguments: a local Uri, or an existing page element
 * whose link is played instead. Picking a video replaces both the Uri and the player. The done
 * button is enabled only while a Uri is held. Upload results come from the view model as a flow
 * collected in lifecycleScope, and a success sets the activity result and navigates back.
 */
package app.pages.video

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.arch.flow.getMimeType
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.arch.flow.setOnClick
import app.arch.flow.setResultOk
import app.arch.flow.slideInFromTop
import app.binding.FragmentCreatePageVideoBinding
import app.permission.PremiumFeature
import premium.PremiumFeatureGate
import app.models.PageElement
import app.player.UriPathUtils
import app.auth.viewBinding
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementActivity
import com.jalnerex.android.obrerel.ui.pages.edit.create.CreatePageElementViewModel
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.launchIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CreatePageVideoFragment :
    BaseViewModelFragment<CreatePageElementViewModel>() {

    val binding by viewBinding(FragmentCreatePageVideoBinding::bind)
    override val viewModel: CreatePageElementViewModel by viewModels()
    /**
     * The gate holds the fragment through a WeakReference.
     */
    private val permissionRequester = PremiumFeatureGate(WeakReference(this))

    private var player: ExoPlayer? = null
    private var videoUri: Uri? = null
    private var pageElement: PageElement? = null
    private var videoUrl: String? = null

    private var muted: Boolean = false

    private val pickVideoLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            if (uri != null) {
                videoUri = uri
                videoUrl = uri.toString()
                val newPlayer = ExoPlayer.Builder(requireContext()).build()
                val mediaItem = MediaItem.fromUri(uri)
                binding.videoView.player = newPlayer
                // The view is switched to the new player before the old one is released, so it
                // never points at a released player.
                player?.release()
                newPlayer.setMediaItem(mediaItem)
                newPlayer.prepare()
                newPlayer.play()
                player = newPlayer
                updateDoneButton()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are optional; when only a page element is passed, videoUri stays null and
        // the done button starts disabled.
        videoUri = arguments?.getParcelable(ARG_Uri)
        pageElement = arguments?.getParcelable(ARG_page_element)
        videoUri?.let {
            videoUrl = it.toString()
        }
        // An existing element's link overrides the Uri string for playback, but upload still uses
        // videoUri.
        pageElement?.let {
            videoUrl = it.link
        }
        val newPlayer = ExoPlayer.Builder(requireContext()).build()
        val mediaItem = MediaItem.fromUri(videoUrl ?: "")
        binding.videoView.player = newPlayer
        newPlayer.setMediaItem(mediaItem)
        newPlayer.prepare()
        newPlayer.play()
        player = newPlayer
        updateDoneButton()
        binding.imgClose.setOnClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
            activity?.let {
                slideInFromTop(it)
            }
        }
        binding.tvDone.setOnClick {
            // Done does nothing when there is no Uri or when the Uri cannot be resolved to a file
            // path.
            val videoUri = videoUri ?: return@setOnClick
            val path = UriPathUtils.getPath(requireContext(), videoUri) ?: return@setOnClick
            val file = File(path)
            // For an edit, the result carries a copy of the old element with only its link
            // replaced; for a new element, it carries the bare URL and the type VIDEO.
            val onUrl: (url: String) -> Unit = { url ->
                val oldElement = pageElement
                if (oldElement != null) {
                    val newElement = oldElement.copy(link = url)
                    activity?.let {
                        setResultOk(it) {
                            putBoolean("extra_edit_result", true)
                            putParcelable(ARG_page_element, newElement)
                        }
                    }
                } else {
                    activity?.let {
                        setResultOk(it) {
                            putString("url", url)
                            putString("page_element_type", "VIDEO")
                        }
                    }
                }
                (activity as? CreatePageElementActivity)?.unsavedChangesOnBacpress = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            // The file is sent as a multipart form field named file, using its own name and
            // detected MIME type.
            val file1 = file.asRequestBody(file.getMimeType().toMediaType())
            val part = MultipartBody.Part.createFormData("file", file.name, file1)
            // Upload errors are swallowed, so the screen stays open with no result set.
            viewModel.uploadFile(part)
                .onSuccess { onUrl(it) }
                .onError { }
                .launchIn(lifecycleScope)
        }
        binding.imgVolume.setOnClick {
            // Muting sets volume to 0; unmuting sets 0.5, not the player's previous level.
            muted = !muted
            binding.imgVolume.apply {
                if (muted) {
                    player?.volume = 0f
                    setImageResource(R.drawable.ic_mute_speaker)
                } else {
                    player?.volume = 0.5f
                    setImageResource(R.drawable.ic_volume)
                }
            }
        }

        binding.tvReplace.setOnClick {
            // Replacing is a premium feature; the picker opens only from the gate's handle
            // callback and is limited to videos.
            permissionRequester.requireFeatures(
                PremiumFeature.PremiumFeatureIds.INSTANCE
            )
            // Once the required access is granted, let the user pick another video
            permissionRequester.handle {
                pickVideoLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released with the view so playback does not outlive it.
        player?.release()
    }


    private fun updateDoneButton() {
        // The activity's unsaved-changes flag follows the enabled state, so holding any Uri counts
        // as unsaved.
        binding.tvDone.isEnabled = videoUri != null
        (activity as? CreatePageElementActivity)?.unsavedChangesOnBacpress = binding.tvDone.isEnabled
    }

    companion object {

        private const val ARG_Uri = "uri"
        /**
         * This key also names the edited element in the returned result.
         */
        private const val ARG_page_element = "page_element"

    }
}
