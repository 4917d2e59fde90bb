/*
 * Shows boards as rows, each with a Glide-loaded cover and an optional title, and marks one row as
 * selected. The selection moves either through a row tap, which also calls onItemSelected, or
 * through selectPosition called from outside. Both paths save the old index and rebind the old and
 * new rows, so the selected state moves between them.
 */
package app.keyboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.gone
import app.arch.flow.setOnClick
import app.arch.flow.visible
import app.binding.ProfileRowBinding
import app.models.Board
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide

class ItemListAdapter(private val items: ArrayList<Board>, private val shouldShowBoardTitle: Boolean) :
    RecyclerView.Adapter<ItemListAdapter.BoardViewHolder>() {
    /**
     * Holds the index that was selected just before the last change, so that its row can be
     * rebound.
     */
    private var previousPosition: Int = 0
    var selectedPosition: Int = 0
    var onItemSelected: (Int) -> Unit = { }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding

        if (shouldShowBoardTitle) {
            binding.titleText.visible()
            binding.titleText.isSelected = holder.bindingAdapterPosition == selectedPosition
            binding.titleText.text = item.title ?: ""
        } else {
            binding.titleText.gone()
        }

        binding.imageView.isSelected = holder.bindingAdapterPosition == selectedPosition
        // Shows the default cover while loading, and caches both the source and the transformed
        // images on disk.
        Glide.with(holder.itemView.context)
            .load(item.coverPath)
            .placeholder(R.drawable.ic_board_cover_default)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .into(binding.imageView)
    }

    fun selectPosition(position: Int) {
        previousPosition = selectedPosition
        selectedPosition = position

        // The false payload requests partial rebinds; because only the two-argument
        // onBindViewHolder is overridden, the whole row is redrawn anyway.
        notifyItemChanged(previousPosition, false)
        notifyItemChanged(selectedPosition, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
        val binding = ProfileRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BoardViewHolder(binding)
    }

    inner class BoardViewHolder(val binding: ProfileRowBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.contentLayout.setOnClick {
                // onItemSelected runs before the fields update, so it receives the tapped index
                // while selectedPosition still holds the previous one.
                onItemSelected(bindingAdapterPosition)
                previousPosition = selectedPosition
                selectedPosition = bindingAdapterPosition
                notifyItemChanged(previousPosition, false)
                notifyItemChanged(selectedPosition, false)
            }
        }
    }
}
