/*
 * Fills the board edit form after a 200 ms delay. It sets up keyboard dismissal, loads the cover
 * image, copies the title into the text field, and then focuses that field with the keyboard
 * shown.
 */
package app.boardedit

import app.arch.flow.attachKeyboardDismissDefault
import app.arch.flow.focusAndShowKeyboard
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay

suspend fun loadBoardCoroutine(fragment: BoardEditFragment)= fragment.binding.let { binding->
    delay(200)
    fragment.activity?.attachKeyboardDismissDefault(fragment.binding.root)
    // With no board, the cover and title are left unchanged, but the title field still gets focus.
    fragment.board?.let {
        Glide.with(fragment.requireContext()).load(it.coverPath)
            .j(R.drawable.ic_board_cover_default)
            .into(binding.imgCover)
        binding.edtTitle.setText(it.title)

    }
    fragment.activity?.focusAndShowKeyboard(fragment.binding.edtTitle)
}
