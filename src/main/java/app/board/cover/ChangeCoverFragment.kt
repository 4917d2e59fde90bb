/*
 * Builds a two-tab pager, with emoji and image tabs, for choosing a board cover, and hands its
 * buttons to the click actions in this package. The parent fragment sets the mode. Under
 * BoardEditHostFragment only the back button shows, otherwise only the close button.
 * DoneClickAction checks the same parent to decide where the result goes. The emoji field is set
 * by EmojiResultListener when a result arrives under FRAGMENT_REQUEST_KEY.
 */
package app.board.cover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentDialogChangeCoverBoardBinding
import com.jalnerex.android.obrerel.ui.base.BaseActivity
import app.arch.flow.hide
import app.arch.flow.onClick
import app.arch.flow.show
import app.boardedit.BoardEditHostFragment
import app.auth.viewBinding
import ui.callbacks.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChangeCoverFragment :
    StyledDialogFragment<BaseViewModel>() {
    companion object {
        /**
         * Key that EmojiResultListener listens on, through the parent fragment manager.
         */
        const val FRAGMENT_REQUEST_KEY = "change_emoji"

        /** The cover tabs for the board [boardId] (its images on the image tab), or for a new board. */
        fun newInstance(boardId: String?) = ChangeCoverFragment().apply {
            arguments = Bundle().apply { putString("board_id", boardId) }
        }
    }

    /**
     * Emoji last picked on the emoji tab; it stays null until a result arrives.
     */
    var emoji: String? = null
    var color: Int? = null
    val binding by viewBinding(FragmentDialogChangeCoverBoardBinding::bind)

    override val viewModel: BaseViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentDialogChangeCoverBoardBinding.inflate(inflater, container, false).root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgBack.onClick(BackButtonAction(this))
        binding.imgClose.onClick(DismissClickAction(this))
        binding.tvDone.onClick(DoneClickAction(this))
        // Registered with viewLifecycleOwner, so the listener is removed when this fragment's view
        // is destroyed.
        parentFragmentManager.setFragmentResultListener(
            FRAGMENT_REQUEST_KEY,
            viewLifecycleOwner,
            EmojiResultListener(this)
        )
        if (parentFragment is BoardEditHostFragment) {
            binding.imgBack.show()
            binding.imgClose.hide()
        } else {
            binding.imgBack.hide()
            binding.imgClose.show()
        }
        // Shows the loading indicator for 500 ms before building the pager. The finally block
        // hides it even if the coroutine is cancelled during the delay, but in that case the pager
        // is never built.
        lifecycleScope.launch {
            (activity as? BaseActivity)?.showLoading(
                true
            )
            try {
                delay(500)
            } finally {
                (activity as? BaseActivity)?.showLoading(false)
            }
            with(binding) {
                val boardId =
                    arguments?.getString("board_id")
                viewPager.adapter =
                    CoverPagerAdapter(
                        childFragmentManager,
                        boardId
                    )
                viewPager.offscreenPageLimit = 2
                viewPager.addOnPageChangeListener(
                    PageChangeListener(binding)
                )
                // Passing false turns autoRefresh off, so the tabs are not rebuilt when the
                // adapter's data changes.
                tab.setupWithViewPager(
                    viewPager,
                    false
                )
                // If the first tab has no custom view, this is null and nothing is activated.
                val firstTabView =
                    tab.getTabAt(0)?.customView
                firstTabView?.isActivated = true
            }
        }
    }
}
