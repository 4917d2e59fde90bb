/*
 * Keeps the save button and the host BoardActivity's unsaved-changes flag in step with the title
 * field. After each edit, both become true when the typed title differs from the product's title
 * or a recording output path is set.
 */
package app.create.voice

import android.text.Editable
import android.text.TextWatcher
import com.jalnerex.android.obrerel.ui.board.detail.BoardActivity

class BoardTitleWatcher(private val owner: CreateVoiceFragment) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // With no product loaded there is nothing to compare against, so an edit changes neither
        // flag.
        val product = owner.product ?: return
        val binding = owner.getBinding()

        run {
            binding.saveButton.isEnabled =
                binding.edtTitle.text.toString() != product.title || owner.outputPath.isNotEmpty()
            val activity = owner.activity
            if (activity is BoardActivity) {
                with(binding) {
                    activity.hasUnsavedChanges =
                        edtTitle.text.toString() != product.title || owner.outputPath.isNotEmpty()
                }
            }
        }
    }
}
