/*
 * Edits one board's title and cover. It loads the latest copy of the board passed as "board" and
 * shows either an image cover or an emoji on a tinted background. The buttons route through the
 * BoardEditHostFragment parent, and Done hands off to the upload handler. The result listener sets
 * coverPath and tintColor after a cover pick. updateBoard saves the title with that cover, then
 * refreshes the board detail screen.
 */
package app.boardedit

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ui.callbacks.BaseViewModel
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity
import com.jalnerex.android.obrerel.ui.board.detail.BoardDetailFragment
import com.jalnerex.android.obrerel.ui.board.edit.BoardEditViewModel
import com.bumptech.glide.Glide
import app.auth.viewBinding
import app.arch.flow.hide
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.arch.flow.setOnClick
import app.arch.flow.show
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.models.Board
import app.network.auth.Resource
import app.network.auth.UploadResponse
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import request.BoardRequest
import app.boardedit.HiltDialogFragment as BaseFragment

class BoardEditFragment : BaseFragment() {

    override val viewModel: BoardEditViewModel by viewModels()

    val binding by viewBinding(BoardEditBindingFactory)
    /**
     * Emoji background colour from the last emoji pick; it stays null until one arrives.
     */
    var tintColor: Int? = null
    private var board: Board? = null
    /**
     * Cover to save: it starts as the board's own path, a picked image path replaces it, and an
     * emoji pick sets it to null.
     */
    var coverPath: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        board = arguments?.getParcelable("board")
        coverPath = board?.coverPath

        lifecycleScope.launch {
            // No request is made when the fragment was opened without a board argument.
            board?.let { boardId ->
                viewModel.getBoard(boardId.id)
                    .onSuccess { resource ->
                        val board = resource.data as Board
                        binding.edtTitle.setText(board.name)

                        // Thumbnails only choose the mode: images without a thumbnail are dropped,
                        // so a board whose two images both lack one gets the emoji branch.
                        val thumbnails = board.boardImages
                            ?.sortedBy { it.createdDate }
                            ?.mapNotNull { it.thumbnail }

                        if (!thumbnails.isNullOrEmpty()) {
                            binding.let {
                                it.tvEmoji.hide()
                                it.imgCover.show()
                                // The image loaded is the board's cover path, not one of the
                                // thumbnails.
                                Glide.with(requireContext()).load(board.coverPath).into(it.imgCover)
                            }
                        } else {
                            binding.let {
                                it.tvEmoji.show()
                                it.imgCover.hide()
                                // In emoji mode the cover path itself holds the emoji text.
                                it.tvEmoji.text = board.coverPath
                                it.viewCover.backgroundTintList =
                                    ColorStateList.valueOf(board.color)
                            }
                        }
                    }
                    .launchIn(this)
            }
        }

        // Reads the delegated binding once, so every listener below uses that same instance.
        val binding = this.binding
        binding.imgClose.setOnClick {
            (parentFragment as? BoardEditHostFragment)?.dismiss()
        }
        binding.tvChangeCover.setOnClick {
            val fragment = CoverChangeFragment.Companion.newInstance(board?.id)
            (parentFragment as? BoardEditHostFragment)?.replaceFragment(
                fragment,
                true,
                SlideInRightTransactionBlock
            )
        }
        binding.tvDeleteBoard.setOnClick(DetailRefreshClickHandler(this))
        binding.imgClear.setOnClick {
            binding.edtTitle.text?.clear()
        }
        binding.tvDone.setOnClick {
            CoverUploadClickHandler(this).invoke(it)
        }
        binding.edtTitle.addTextChangedListener(ClearIconTextWatcher(binding))
    }

    /**
     * Sends the current title with the given cover, or with the board's stored path when none is
     * given. For example, updateBoard(null) keeps the stored path and updateBoard("a.png") sends
     * "a.png". The flow runs in the fragment's lifecycle scope, not the view's.
     */
    fun updateBoard(coverPath: String?) {
        viewModel.updateBoard(
            board?.id,
            BoardRequest(binding.edtTitle.text.toString(), coverPath ?: board?.coverPath)
        ).onSuccess {
            val editHostFragment = parentFragment as? BoardEditHostFragment
            // On success nothing happens unless a BoardEditHostFragment holds this fragment. The
            // detail refresh also needs that host's parent to be a BoardDetailFragment.
            editHostFragment?.let { fragment ->
                val data = it.data as Board?
                (fragment.parentFragment as? BoardDetailFragment)?.apply {
                    (activity as? BoardActivity)?.clearBoardOnExit = true
                    board = data
                    refreshHeader()
                }
                // The sheet closes even when the detail refresh was skipped.
                fragment.dismiss()
            }
        }.onError {
        }.launchIn(lifecycleScope)
    }

    /**
     * Runs the cover upload in this screen's scope: its answer reaches call as the uploaded path, and
     * an error hides the loading.
     */
    fun Flow<app.arch.flow.Result<Resource<UploadResponse?>>>.subscribe(call: Result<FileDto.Response>.() -> Unit) =
        onSuccess { Result.success(FileDto.Response(it.data?.url)).call() }
            .onError { (activity as? BaseActivity)?.showLoading(false) }
            .launchIn(lifecycleScope)

    companion object
}
