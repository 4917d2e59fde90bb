/*
 * Shows an emoji picker as a dialog screen. Picking an emoji puts it in a Bundle under "emoji",
 * publishes it as the fragment result "change_emoji" and pops the back stack. The close button
 * only pops, so no result is sent.
 */
package pelvinia

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import app.arch.flow.ViewUtils
import app.auth.viewBinding
import app.binding.FragmentDialogChangeEmojiBinding
import ui.callbacks.BaseViewModel

class EmojiPickerDialogFragment : DialogChangeEmojiFragmentBase() {
    private val binding by viewBinding(FragmentDialogChangeEmojiBinding::bind)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emojiPicker.setOnEmojiPickedListener { item ->
            val data = Bundle()
            data.putString("emoji", item.emoji)
            // The result is set before popping, so the caller's result listener receives the
            // emoji.
            setFragmentResult("change_emoji", data)
            parentFragmentManager.popBackStack()
        }
        ViewUtils.setOnClickListener(binding.imgClose) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun getTransitionConfig(): BaseViewModel? {
        return null
    }

    companion object

}
