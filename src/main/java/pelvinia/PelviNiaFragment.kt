/*
 * Cover editor screen where the user picks a background tint from a fixed palette of twelve colors
 * and opens the emoji picker. The palette feeds a ColorAdapter, and each selection runs
 * selectColor. selectColor tints the preview and writes the color to a parent ChangeCoverFragment
 * when there is one. Tapping the change-emoji text walks two levels up the fragment tree. The
 * emoji picker is pushed by a BoardEditHostFragment or CreateCoverFragment that sits above a
 * ChangeCoverFragment parent. updateUI shows the picked emoji on the preview.
 */
package pelvinia

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.arch.flow.ViewUtils
import app.arch.flow.applySlideInUp
import app.board.cover.ChangeCoverFragment
import app.boardcreate.CreateCoverFragment
import app.boardedit.BoardEditHostFragment
import app.auth.viewBinding
import app.binding.FragmentPelviNiaBinding
import ui.callbacks.BaseViewModel

class PelviNiaFragment : PelviNiaFragmentBase() {
    private val binding by viewBinding(FragmentPelviNiaBinding::bind)


    private val emojiColors = listOf<Int>(
        Color.parseColor("#D24E27"),
        Color.parseColor("#EC9B39"),
        Color.parseColor("#EDC23D"),
        Color.parseColor("#408C55"),
        Color.parseColor("#368DE5"),
        Color.parseColor("#804AEF"),
        Color.parseColor("#F8CAC3"),
        Color.parseColor("#F7D2A1"),
        Color.parseColor("#FCE8A9"),
        Color.parseColor("#BCF1C8"),
        Color.parseColor("#C3E2FD"),
        Color.parseColor("#E0CFFD")
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.setOnClickListener(binding.tvChangeEmoji) {
            // open the emoji picker in whichever host holds the cover screen
            (parentFragment as? ChangeCoverFragment)?.let {
                var frag=EmojiPickerDialogFragment()
                (it.parentFragment as? BoardEditHostFragment)?.let {
                    it.replaceFragment(frag, true){
                        applySlideInUp(it)
                    }
                }
                (it.parentFragment as? CreateCoverFragment)?.let {
                    it.replaceFragment(frag, true){
                        applySlideInUp(it)
                    }
                }
            }
        }

        binding.recyclerViewBackground.adapter = ColorAdapter(0, emojiColors).apply {
            onColorSelected = {
                selectColor(it)
            }
        }
        // Matches the adapter's initial selectedIndex of 0, so the preview and the parent start
        // with the first palette color.
        selectColor(0)
    }

    override fun getTransitionConfig(): BaseViewModel? {
        return null
    }

    /**
     * pos indexes emojiColors directly, so it must be within 0..11.
     */
    fun selectColor(pos: Int) {
        val color = emojiColors[pos]
        binding.view.backgroundTintList=ColorStateList.valueOf(emojiColors[pos])
        (parentFragment as? ChangeCoverFragment)?.let {
            it.color=emojiColors[pos]
        }
    }

    /** Shows the emoji picked in the emoji picker on the preview. */
    fun updateUI(emoji: String) {
        binding.tvEmoji.text = emoji
    }

    companion object

}
