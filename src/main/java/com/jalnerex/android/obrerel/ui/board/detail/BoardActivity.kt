/*
 * Hosts either board creation or a board's detail in a single container. It also decides what a
 * back press does: confirm discarding unsaved changes, pop a fragment, or finish. Fragments set
 * [hasUnsavedChanges] and [clearBoardOnExit], and the back callback reads them.
 */
package com.jalnerex.android.obrerel.ui.board.detail

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import app.arch.flow.finishWithResult
import app.arch.flow.replaceFragment
import app.binding.ActivityContainerBinding
import app.boarddetail.actions.OnConfirmResultLambda
import app.boardcreate.CreateBoardFragment
import app.confirm.ConfirmDialogFragment
import app.models.ConfirmData
import app.auth.viewBinding
import com.jalnerex.android.obrerel.R
import ui.callbacks.ActivityHost

class BoardActivity : Hilt_BoardActivity() {
    private val binding: ActivityContainerBinding by viewBinding(ActivityContainerBinding::inflate)

    /**
     * A plain field, so that Java code can set it directly.
     */
    @JvmField
    var hasUnsavedChanges = false

    /** The setter form that one create screen's Java piece calls. */
    fun setHasUnsavedChanges(value: Boolean) {
        hasUnsavedChanges = value
    }
    /**
     * When true, leaving from the root also calls finishWithResult before finish.
     */
    var clearBoardOnExit = false

    /** The same activity-scoped view model as the hosted BoardDetailFragment's. */
    val boardViewModel: BoardDetailViewModel by viewModels()
    companion object {
        /** The board to show; without it the activity creates a new board. */
        const val EXTRA_BOARD_ID = "board_id"
    }


    override fun setupContent() {
        applyWindowStyle()

        // No board id opens CreateBoardFragment; an id opens BoardDetailFragment for that board.
        val boardId = intent.getStringExtra("board_id")
        val fragment: ActivityHost = if (boardId == null) {
            CreateBoardFragment.newInstance()

        } else {
            BoardDetailFragment.newInstance(boardId)
        }

        replaceFragment(R.id.frContainer, fragment)

        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val currentFragment =
                    supportFragmentManager.findFragmentById(R.id.frContainer)

                // The discard prompt appears only with unsaved changes and when the visible
                // fragment is not the board detail. The detail screen therefore skips the prompt
                // and goes on to the back-stack check.
                if (hasUnsavedChanges && currentFragment is BoardDetailFragment == false) {
                    val action = ConfirmData(
                        getString(R.string.confirm_discard_title),
                        getString(R.string.confirm_discard_description),
                        R.string.discard,
                        R.string.cancel
                    )
                    // The result is handled by OnConfirmResultLambda, which is given this
                    // activity.
                    ConfirmDialogFragment.show(
                        supportFragmentManager,
                        this@BoardActivity,
                        action,
                        OnConfirmResultLambda(this@BoardActivity)
                    )

                } else if (supportFragmentManager.backStackEntryCount > 0) {
                    // Goes back through pushed fragments before leaving the activity.
                    supportFragmentManager.popBackStack()

                } else {
                    // Runs only when nothing is unsaved and the back stack is empty.
                    if (clearBoardOnExit) {
                        finishWithResult()
                    }
                    finish()
                }
            }
        })
    }
}
