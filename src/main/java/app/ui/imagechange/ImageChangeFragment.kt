/*
 * Lists a board's image products and hands the tapped image's link back to whichever flow opened
 * this screen. When a board_id argument is present, the view model's IMAGE products replace the
 * shared items list, which the adapter reads directly, and updateEmptyState then shows the list or
 * the empty text and refreshes the adapter. A tap either posts an edit_board result and pops the
 * back stack, or sets the cover on the create-board screen and calls createBoard. Without
 * board_id, the empty state shows at once.
 */
package app.ui.imagechange

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.arch.flow.onError
import app.arch.flow.onSuccess
import app.arch.flow.setInvisible
import app.arch.flow.setVisible
import app.boardcreate.CreateBoardFragment
import app.boardcreate.CreateCoverFragment
import app.board.cover.ChangeCoverFragment
import app.boardedit.BoardEditHostFragment
import app.models.Product
import app.binding.FragmentImageChangeBinding
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import com.jalnerex.android.obrerel.ui.board.edit.cover.image.ImageViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import app.auth.viewBinding

@AndroidEntryPoint
class ImageChangeFragment : BaseImageChangeFragment() {

    override val viewModel: ImageViewModel by viewModels()
    private val binding by viewBinding(FragmentImageChangeBinding::bind)

    /**
     * The same list instance is passed to ProductAdapter, so changing it here changes what the
     * adapter shows once it is notified.
     */
    private val items = arrayListOf<Product>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.showLoading(false)

        val boardId= arguments?.getString("board_id")
        if(boardId!=null) {
            val adp = ProductAdapter(items)
            // The branch depends on the parent of ChangeCoverFragment; any other host makes the
            // tap do nothing.
            adp.onItemClick = { position ->
                val coverUrl = items[position].link
                (parentFragment as? ChangeCoverFragment)?.let { changeCover ->
                    when (val host = changeCover.parentFragment) {
                        is BoardEditHostFragment -> {
                            // editing an existing board
                            val coverResult = Bundle().apply {
                                putString("image", coverUrl)
                            }
                            // Sets the result through ChangeCoverFragment's parent fragment
                            // manager under the key edit_board, with the link under image.
                            changeCover.setFragmentResult("edit_board", coverResult)
                            changeCover.parentFragmentManager.popBackStack()
                        }

                        is CreateCoverFragment -> {
                            // creating a new board
                            (host.parentFragment as? CreateBoardFragment)?.let { createFragment ->
                                createFragment.coverUrl = coverUrl
                                // Clearing the colour leaves the image link as the only cover
                                // choice; the emoji is hidden and the image view shown before
                                // Glide loads into it.
                                createFragment.selectedCoverColor = null
                                createFragment.binding.tvEmoji.setInvisible()
                                createFragment.binding.imgCover.setVisible()
                                Glide.with(createFragment.requireContext()).load(coverUrl)
                                    .into(createFragment.binding.imgCover)
                            }
                            // Runs even when the CreateBoardFragment cast fails and no cover was
                            // set.
                            host.createBoard()
                        }
                    }
                }
            }

            binding.recyclerViewImage.adapter = adp




            viewModel.getProductsByType(boardId, "IMAGE")
                .onSuccess { prds ->
                    items.clear()
                    items.addAll(prds)
                    updateEmptyState()
                }
                .onError { }
                .launchIn(lifecycleScope)
        }else{
            updateEmptyState()
        }


    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateEmptyState() {
        if (items.isEmpty()) {
            binding.recyclerViewImage.setInvisible()
            binding.tvEmpty.setVisible()
        } else {
            binding.recyclerViewImage.setVisible()
            binding.tvEmpty.setInvisible()
            // A full refresh is used because items was changed in place, with no per-item
            // notifications.
            binding.recyclerViewImage.adapter?.notifyDataSetChanged()
        }

    }


}
