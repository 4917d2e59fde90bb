/*
 * Previews a video in ExoPlayer and saves it as a product: it edits an existing product when one
 * is passed in, and creates a new one otherwise. onViewCreated reads the "product" and "uri"
 * arguments, starts playback and wires the buttons. Replace opens a video picker whose result goes
 * to UriResultCallback, which sets selectedUri and calls updateDoneButton. Done runs
 * updateDoneAction, which uploads any picked file through uploadVideo and then passes the returned
 * URL to UpdateProductAction or CreateProductAction. The player lives from onViewCreated until
 * onDestroyView.
 */
package app.board.createvideo

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaItem
import app.arch.flow.addClick
import app.arch.flow.getMimeType
import app.arch.flow.onError
import app.arch.flow.onSuccess
import app.arch.flow.slideInFromTop
import app.binding.FragmentCreateVideoBinding
import app.models.Product
import app.player.UriPathUtils
import app.auth.viewBinding
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import com.jalnerex.android.obrerel.ui.board.create.CreateViewModel
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ui.callbacks.BaseViewModel

@AndroidEntryPoint
class CreateVideoFragment : HiltCreateVideoFragmentBase() {
    val binding by viewBinding(FragmentCreateVideoBinding::bind)
    /**
     * Non-null means edit mode and null means create mode; updateDoneButton and updateDoneAction
     * both branch on it.
     */
    @JvmField var selectedProduct: Product? = null
    /**
     * Playback source: first the product's link, then replaced by the picked or passed uri if
     * there is one.
     */
    var videoUrl: String? = null

    var muted: Boolean = false
    var player: ExoPlayer? = null
    /**
     * Non-null means a new local video was chosen, and it must be uploaded before the save.
     */
    var selectedUri: Uri? = null

    override val viewModel: CreateViewModel by viewModels()



    override fun baseViewModel(): BaseViewModel = viewModel

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroyView() {
        // Clearing the field after release makes later player?. calls, such as the one in onPause,
        // do nothing.
        player?.release()
        player = null
        super.onDestroyView()
    }

    companion object {

        fun newInstance(uri: Uri?, boardID: String?, product: Product?): CreateVideoFragment {
            val fragment = CreateVideoFragment()
            val args = Bundle()
            args.putParcelable("uri", uri)
            args.putString("board_id", boardID)
            args.putParcelable("product", product)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Registered while the fragment is constructed, because result launchers must be registered
     * before the fragment starts.
     */
    private val pickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(), UriResultCallback(this)
        )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            selectedProduct = arguments?.getParcelable<Product>("product")

            selectedProduct?.run {
                videoUrl = link
                lifecycleScope.launch {
                    loadProduct(this@CreateVideoFragment, binding, this@run)
                }
            }

            // Read after the product, so a passed uri wins: a product with link L opened with uri
            // U plays U.
            selectedUri = arguments?.getParcelable<Uri>("uri")
            selectedUri?.run {
                videoUrl = toString()
            }

            val exoplayer = ExoPlayer.Builder(requireContext()).build()
            // With neither a product nor a uri, the media item is built from an empty string.
            val mediaItem = MediaItem.fromUri(videoUrl ?: "")
            videoView.player = exoplayer
            exoplayer.setMediaItem(mediaItem)
            exoplayer.prepare()
            exoplayer.play()
            player = exoplayer

            (activity as? BoardActivity)?.hasUnsavedChanges = selectedUri != null


            imgClose.addClick {
                activity?.onBackPressedDispatcher?.onBackPressed()
                activity?.run {
                    slideInFromTop()
                }

            }
            tvDone.addClick {
                updateDoneAction()
            }

            edtTitle.addTextChangedListener(TextChangeWatcher(this@CreateVideoFragment))

            imgVolume.addClick {
                // Unmuting always sets volume 0.5, whatever the volume was before muting.
                muted = !muted
                if (muted) {
                    player?.volume = 0f
                    imgVolume.setImageResource(R.drawable.ic_mute_speaker)
                } else {
                    player?.volume = 0.5f
                    imgVolume.setImageResource(R.drawable.ic_volume)
                }

            }

            tvReplace.addClick {
                pickerLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.VideoOnly

                    )
                )


            }
        }
    }

    /**
     * Create mode enables Done only once a video is picked. Edit mode enables it when the video
     * was replaced or the title differs from the product's: title "Cat" on product "Cat" with no
     * new video is disabled, and typing "Cats" enables it. The same flag is mirrored to
     * BoardActivity.hasUnsavedChanges.
     */
    fun updateDoneButton() {
        binding.tvDone.run {
            if (selectedProduct == null) {
                isEnabled = selectedUri != null

                (activity as? BoardActivity)?.hasUnsavedChanges = selectedUri != null
            } else {
                val contentChanged =
                    (selectedUri != null) || (binding.edtTitle.text.toString() != selectedProduct?.title)
                isEnabled = contentChanged
                (activity as? BoardActivity)?.hasUnsavedChanges = contentChanged
            }


        }
    }

    /**
     * In edit mode with no new video, the update runs at once with a null URL and no upload. In
     * create mode, nothing happens if the uri cannot be resolved to a file path.
     */
    private fun updateDoneAction() {
        val description = binding.edtTitle.text.toString()
        selectedProduct?.run {
            val updateProduct = UpdateProductAction(this@CreateVideoFragment, description)
            if (selectedUri == null) {
                updateProduct(null)
            } else {
                val file =
                    UriPathUtils.getPath(requireContext(), selectedUri!!)?.let { File(it) }
                uploadVideo(file) { updateProduct(it) }
            }
        } ?: selectedUri?.run {
            val path = UriPathUtils.getPath(requireContext(), this@run)
            if (path != null) {
                uploadVideo(File(path), CreateProductAction(this@CreateVideoFragment))
            }
        }
    }


    /**
     * Sends the file as a multipart part named "file", with its MIME type from getMimeType. On
     * success it hands the response URL, which may be null, to function. On error it hides the
     * loading indicator. A null file is a no-op.
     */
    fun uploadVideo(
        file: File?,
        function: (String?) -> Any?
    ) {
        file?.run {
            (activity as? BaseActivity)?.showLoading(true)
            val requestFile =
                file.asRequestBody(getMimeType(file).toMediaType())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            (activity as? BaseActivity)?.showLoading(true)
            viewModel.uploadFile(body).onSuccess {
                function(it?.data?.url)
            }.onError {
                (activity as? BaseActivity)?.showLoading(false)


            }.launchIn(lifecycleScope)
        }
    }

}
