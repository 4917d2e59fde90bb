/*
 * Lets the user name a new board and pick its cover, then creates the board and opens its detail
 * screen. On Done, a non-null coverUrl goes straight to createBoard. Otherwise a cover image is
 * built from either the setCover colour painted under viewCover's content or the random default
 * drawable. That image is cached, uploaded as a multipart part, and the returned URL is passed on.
 * setCover clears coverUrl, so a picked colour is what Done uses next.
 */
package app.boardcreate

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.flow.debounceClick
import app.arch.flow.getMimeType
import app.arch.flow.hideKeyboard
import app.arch.flow.hideKeyboardIfNeeded
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.arch.flow.replaceFragment
import app.arch.flow.saveBitmapToCache
import app.arch.flow.slideInFromTop
import app.arch.flow.slideOutToRight
import app.arch.flow.toBitmap
import request.BoardRequest
import app.utils.FileUtils
import app.auth.viewBinding
import com.jalnerex.android.obrerel.R
import app.binding.FragmentCreateBoardBinding
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import com.jalnerex.android.obrerel.ui.board.create.CreateViewModel
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class CreateBoardFragment : HiltCreateBoardFragment() {

    val binding by viewBinding(FragmentCreateBoardBinding::bind)
    override val viewModel: CreateViewModel by viewModels()

    /**
     * Picked once per fragment instance, so the drawable shown in imgCover is the same one decoded
     * and uploaded when no colour was chosen.
     */
    private val defaultCoverResId = listOf(
        R.drawable.ic_cover_default_1,
        R.drawable.ic_cover_default_2,
        R.drawable.ic_cover_default_3,
        R.drawable.ic_cover_default_4,
        R.drawable.ic_cover_default_5,
        R.drawable.ic_cover_default_6
    ).random()

    /**
     * Set by setCover; Done uses it only while coverUrl is null.
     */
    var selectedCoverColor: Int? = null
    /**
     * Checked first on Done; setCover resets it to null so a newly picked colour wins.
     */
    var coverUrl: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The default cover shows at once, and the keyboard hide and slide-out run 500 ms later;
        // lifecycleScope cancels this if the fragment is destroyed during the delay.
        lifecycleScope.launch {
            binding.imgCover.setImageResource(defaultCoverResId)
            delay(500)
            activity?.hideKeyboardIfNeeded(binding.edtBoardName)
            activity?.slideOutToRight(binding.viewRoot)
        }
        binding.imgClose.debounceClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
            activity?.slideInFromTop()
        }

        binding.tvDone.debounceClick {
            activity?.hideKeyboard(binding.viewRoot, activity)
            if (coverUrl != null) {
                createBoard(coverUrl.orEmpty())
            } else if (selectedCoverColor != null) {
                // Render the colored cover into a bitmap
                val bitmap = Bitmap.createBitmap(
                    binding.viewCover.width,
                    binding.viewCover.height,
                    Bitmap.Config.ARGB_8888
                )
                // The bitmap takes viewCover's current size, so the view must already be laid out;
                // a zero width or height makes createBitmap throw.
                val canvas = Canvas(bitmap)

                selectedCoverColor?.let { color ->
                    canvas.drawColor(color)
                }

                // The fill is painted first and viewCover's rendering is drawn over it at the
                // top-left, so its content such as the emoji sits on the colour.
                canvas.drawBitmap(binding.viewCover.toBitmap(), 0f, 0f, null)

                // If caching or path lookup fails, the click ends quietly: no loading is shown and
                // no request is sent.
                val uri = requireContext().saveBitmapToCache(bitmap) ?: return@debounceClick
                val filePath = FileUtils.getPath(requireContext(), uri) ?: return@debounceClick
                val file = File(filePath)
                // The media type comes from the file's MIME type, and the form field is named
                // "file".
                val fileRequest = file.asRequestBody(file.getMimeType().toMediaType())
                val uploadMultipartBody =
                    MultipartBody.Part.createFormData("file", file.name, fileRequest)

                (activity as? BaseActivity)?.showLoading(true)
                // On success the uploaded URL, or an empty string if missing, goes to createBoard
                // while loading stays shown; on error only the loading indicator is hidden.
                viewModel.uploadFile(uploadMultipartBody)
                    .onSuccess {
                        createBoard(it.data?.url.orEmpty())
                    }
                    .onError {
                        (activity as? BaseActivity)?.showLoading(false)
                    }
                    .launchIn(lifecycleScope)

            } else {
                //Default cover image
                val bitmap = BitmapFactory.decodeResource(resources, defaultCoverResId)
                    ?: return@debounceClick
                // Same cache, path and upload steps as the colour branch, using the default
                // drawable as decoded.
                val uri = requireContext().saveBitmapToCache(bitmap) ?: return@debounceClick
                val filePath = FileUtils.getPath(requireContext(), uri) ?: return@debounceClick
                val file = File(filePath)
                val fileRequest = file.asRequestBody(file.getMimeType().toMediaType())
                val uploadMultipartBody =
                    MultipartBody.Part.createFormData("file", file.name, fileRequest)

                (activity as? BaseActivity)?.showLoading(true)
                viewModel.uploadFile(uploadMultipartBody)
                    .onSuccess {
                        createBoard(it.data?.url.orEmpty())
                    }
                    .onError {
                        (activity as? BaseActivity)?.showLoading(false)
                    }
                    .launchIn(lifecycleScope)
            }
        }

        binding.tvChangeCover.debounceClick {
            // Show the cover picker
            activity?.hideKeyboard(binding.root, null)
            // Shown in the child fragment manager, tagged with the dialog's class name.
            ChangeCoverDialog().show(childFragmentManager, ChangeCoverDialog::class.java.name)
        }
        // Enable the done button only when a board name is entered
        binding.edtBoardName.addTextChangedListener {
            // Runs on every edit, so Done is disabled again when the name is cleared.
            binding.tvDone.isEnabled = !it.isNullOrEmpty()
        }
    }

    /**
     * Sends the typed title with the given cover URL, which is empty when the upload returned
     * none.
     */
    fun createBoard(coverUrl: String) {
        val body = BoardRequest(
            title = binding.edtBoardName.text.toString(),
            coverPath = coverUrl
        )
        viewModel.createBoard(body)
            .onSuccess {
                val board = it.data
                // Handle board creation success
                analyticsTracker?.logEvent("fba_board_create")
                // Counts creations only while the trial is expired: the stored count (0 if absent)
                // plus one is written synchronously, e.g. 2 becomes 3.
                if (viewModel.localRepository.isTrialExpired) {
                    viewModel.localRepository.prefs.edit(commit = true) {
                        val countBoard =
                            viewModel.localRepository.prefs.getInt("KEY_NUMBER_CREATE_BOARD", 0) + 1
                        putInt("KEY_NUMBER_CREATE_BOARD", countBoard)
                    }
                }
                (activity as? BoardActivity)?.run {
                    // The detail screen receives an empty id if the response had no board data.
                    clearBoardOnExit = true
                    replaceFragment(
                        R.id.frContainer,
                        BoardDetailFragment.newInstance(board?.id.orEmpty()),
                        false, ApplyAction
                    )
                }
            }
            .onError {
            }
            .launchIn(lifecycleScope)
    }

    /** Shows the emoji on the colour picked in the cover sheet as the new board's cover. */
    fun setCover(emoji: String?, color: Int?) {
        // Clearing coverUrl routes the next Done through the colour path. INVISIBLE hides the
        // default image but keeps its space, and a null colour leaves viewCover's background
        // unchanged.
        coverUrl = null
        selectedCoverColor = color
        binding.tvEmoji.text = emoji
        binding.tvEmoji.visibility = View.VISIBLE
        binding.imgCover.visibility = View.INVISIBLE
        color?.let { binding.viewCover.setBackgroundColor(it) }
    }

    companion object { fun newInstance() = CreateBoardFragment() }
}
