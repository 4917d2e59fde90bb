/*
 * Lists emojis in a RecyclerView and gives one of them a selected background. A click reports the
 * emoji through onEmojiSelected, then rebinds the old and the new selected rows so that only one
 * row keeps the highlight.
 */
package app.keyboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.setOnClick
import app.binding.ImagePairBinding
import app.models.Emoji
import com.jalnerex.android.obrerel.R

class EmojiAdapter(private val items: List<Emoji>) : androidx.recyclerview.widget.RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder>() {

    /**
     * Defaults to 0, so the first emoji starts out highlighted.
     */
    var selectedPosition: Int = 0

    var onEmojiSelected: (Emoji) -> Unit = { }

    inner class EmojiViewHolder(val binding: ImagePairBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClick {
                // Ignores clicks while the holder has no adapter position, such as during removal,
                // so items is never indexed with NO_POSITION (-1).
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClick
                onEmojiSelected(items[bindingAdapterPosition])
                // The old row is refreshed before selectedPosition changes, then the new one; for
                // example, moving from 2 to 5 rebinds rows 2 and 5.
                this@EmojiAdapter.notifyItemChanged(selectedPosition)
                selectedPosition = bindingAdapterPosition
                this@EmojiAdapter.notifyItemChanged(selectedPosition)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        val binding = ImagePairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmojiViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.rightImage.setImageResource(item.iconResource)
        binding.rightImage.setBackgroundResource(
            if (selectedPosition == holder.bindingAdapterPosition) R.drawable.bg_emoji_selected
            else R.drawable.bg_blur_emoji
        )
    }
}
