/*
 * Shows a fixed list of boards. Each row gets its title, a count of folder and non-folder
 * products, and a cover image, and the row whose id equals selectedBoardId is marked. Taps are
 * passed to onBoardSelected, which does nothing until a caller assigns it. The holder is inner, so
 * its click handler reads the adapter's list at the holder's position when the tap happens.
 */
package app.ui.boardmove

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.clicked
import app.arch.flow.invisible
import app.arch.flow.visible
import app.binding.ItemBoardBinding
import app.models.Board
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide

class BoardListAdapter(
    private val selectedBoardId: String,
    private val list: ArrayList<Board>
) : RecyclerView.Adapter<BoardListAdapter.BoardViewHolder>() {

    var onBoardSelected: (Board) -> Unit = NoOpBoardCallback

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
        val board = list[position]

        holder.binding.titleText.text = board.title
        // Type "FOLDER" marks a folder and any other type counts as a snap, so FOLDER plus two
        // others gives 2 snaps and 1 folder. With null products both counts are null and are
        // formatted as such.
        val totalSnaps = board.products?.count { it.type != "FOLDER" }
        val totalFolder = board.products?.count { it.type == "FOLDER" }
        val text = holder.itemView.context.getString(R.string.snap_item_description, totalSnaps, totalFolder)
        holder.binding.subTitleText.text = text

        // If loading coverPath fails, the default cover drawable is shown instead.
        Glide.with(holder.itemView.context)
            .load(board.coverPath)
            .error(R.drawable.ic_board_cover_default)
            .into(holder.binding.snapImage)


        val isSelected = selectedBoardId == list[holder.bindingAdapterPosition].id

        // The label is made invisible, not gone, so it keeps its space and selected and unselected
        // rows share one layout.
        if (isSelected)
            holder.binding.tvAlready.visible()
        else
            holder.binding.tvAlready.invisible()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
        val binding = ItemBoardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BoardViewHolder(binding)
    }

    inner class BoardViewHolder(val binding: ItemBoardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read at tap time, so the board passed on is the one currently at
            // this row.
            binding.root.clicked {
                val board = list[bindingAdapterPosition]
                onBoardSelected(board)
            }
        }
    }
}
