/*
 * Binds boards to switch rows that show a cover, a title and counts of snaps and folders. Each
 * holder's switch writes isHide into the shared list and then calls onSwitchToggled. A touch on
 * the icon starts a drag through touchHelper, and its callback reports each move to onItemMoved.
 * Dragging only works once touchHelper is attached to a RecyclerView.
 */
package app.zalrato

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.ViewUtils
import app.binding.SwitchRowBinding
import app.models.Board
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide

class ZalraToAdapter(list: ArrayList<Board>) : RecyclerView.Adapter<ZalraToAdapter.ZalraToViewHolder>() {
    /**
     * This is the same ArrayList the caller passed in, so isHide changes also reach the caller's
     * list.
     */
    val items: List<Board> = list
    var onSwitchToggled: (Board, Boolean) -> Unit = NoOpBoardSwitchListener
    var onItemMoved: (Int, Int) -> Unit = NoOpIntPairAction.INSTANCE
    val touchHelper = ItemTouchHelper(BoardDragCallback(this))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZalraToViewHolder {
        val view = SwitchRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ZalraToViewHolder(view)
    }

    override fun onBindViewHolder(holder: ZalraToViewHolder, position: Int) {
        val item = items[position]
        // A board with no product list gets null counts. Any type other than FOLDER counts as a
        // snap.
        val bind: ZalraToViewHolder.() -> Unit = {
            val binding = this.binding
            binding.secondText.text = item.title

            // Get number of snaps
            val snapCount = item.products?.count { it.type != "FOLDER" }

            // Get number of folders
            val folderCount = item.products?.count { it.type == "FOLDER" }

            binding.firstText.text = itemView.context.getString(R.string.snap_item_description, snapCount, folderCount)

            Glide.with(itemView.context).load(item.coverPath).error(R.drawable.ic_board_cover_default).into(binding.avatarImage)
            binding.switchView.isChecked = !item.isHide
        }
        holder.bind()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class ZalraToViewHolder(val binding: SwitchRowBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            ViewUtils.setOnCheckedChange(binding.switchView) {
                // Toggles are skipped while the holder has no adapter position, because items
                // cannot be indexed then.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnCheckedChange
                // A checked switch means the board is shown, so isHide is the inverse of the
                // switch state.
                items[bindingAdapterPosition].isHide = !binding.switchView.isChecked
                onSwitchToggled(items[bindingAdapterPosition], binding.switchView.isChecked)
            }
            val listener = ViewHolderDragTouchListener(this@ZalraToAdapter, this)
            binding.iconImage.setOnTouchListener(listener)
        }
    }

}
