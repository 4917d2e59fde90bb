/*
 * Lists products by title and shows a "here" label on each one whose folderBoardId equals
 * selectedFolderId. A tapped product is passed to onFolderSelected, which is a no-op by default.
 * The inner holder looks the product up in the list at click time.
 */
package app.ui.boardmove

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.clicked
import app.arch.flow.invisible
import app.arch.flow.visible
import app.binding.TextPairBinding
import app.models.Product

class FolderListAdapter(
    private val selectedFolderId: String,
    private val list: List<Product>
) : RecyclerView.Adapter<FolderListAdapter.FolderViewHolder>() {

    var onFolderSelected: (Product) -> Unit = NoOpBoardItemCallback

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = list[position]
        holder.binding.tvTitle.text = folder.title

        // The match uses folderBoardId, not the product id, so every product sharing that
        // folderBoardId gets the label.
        val isSelected = selectedFolderId == list[holder.bindingAdapterPosition].folderBoardId

        if (isSelected)
            holder.binding.tvHere.visible()
        else
            holder.binding.tvHere.invisible()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val binding = TextPairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
       return FolderViewHolder(binding)
    }

    inner class FolderViewHolder(val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.clicked {
                // bindingAdapterPosition is read when the tap happens, so it names the row's
                // current item.
                val folder = list[bindingAdapterPosition]
                onFolderSelected(folder)
            }
        }
    }
}
