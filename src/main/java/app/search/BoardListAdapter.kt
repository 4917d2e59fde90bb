/*
 * Backs a RecyclerView of Board rows that a case-insensitive title search can narrow. The full
 * list in boards is never changed here. Item count and binding read only filteredBoards, which
 * starts empty, so no rows show until a filter result has been published or filteredBoards is
 * assigned directly. BoardFilter builds the matching list in performFiltering and swaps it in
 * through publishResults, which reports it to onResultsChanged and then redraws. Each view holder
 * installs one click listener that looks up its board in filteredBoards at click time and passes
 * it to onItemClick.
 */
package app.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.ViewUtils
import app.binding.ItemSearchSnapBinding
import app.models.Board
import com.jalnerex.android.obrerel.R
import com.bumptech.glide.Glide
import java.util.Locale

class BoardListAdapter(
    val boards: ArrayList<Board>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Defaults to a no-op, so clicks before a caller assigns a handler do nothing.
     */
    var onItemClick: (Board) -> Unit = NoOpBoardClickListener
    /**
     * Called from publishResults with the new filtered list, before notifyDataSetChanged.
     */
    var onResultsChanged: (List<Board>) -> Unit = NoOpBoardListConsumer
    var filteredBoards: MutableList<Board> = arrayListOf()

    override fun getItemCount(): Int = filteredBoards.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder only creates BoardViewHolder instances.
        val vh = holder as BoardViewHolder
        val board = filteredBoards[position]
        val binding = vh.binding

        binding.tvTitleSnap.text = board.title

        // Products whose type is not "FOLDER" count as places and the rest as folders. For
        // example, types [FOLDER, A, B] give 2 places and 1 folder. A null products list makes
        // both counts null.
        val placesCount =
            board.products
                ?.filter { it.type != "FOLDER" }
                ?.count()
        val foldersCount =
            board.products
                ?.filter { it.type == "FOLDER" }
                ?.count()
        binding.tvSubTitleSnap.text =
            vh.itemView.context.getString(
                R.string.snap_item_description,
                placesCount,
                foldersCount,
            )

        // Loads coverPath into imgSnap and shows the default cover drawable if the load fails.
        Glide
            .with(vh.itemView.context)
            .load(board.coverPath)
            .error(R.drawable.ic_board_cover_default)
            .into(binding.imgSnap)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = ItemSearchSnapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BoardViewHolder(binding)
    }

    /**
     * Each call returns a new BoardFilter bound to this adapter.
     */
    override fun getFilter(): Filter = BoardFilter(this)

    class BoardFilter(private val adapter: BoardListAdapter) : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint.toString()
            val resultBoards =
                if (query.isEmpty()) {
                    adapter.boards.toMutableList()
                } else {
                    val filtered = mutableListOf<Board>()
                    for (board in adapter.boards) {
                        // Title and query are both lowercased with the default locale, so the
                        // title "Cafe" matches the query "CAF". Boards with a null title never
                        // match a non-empty query.
                        if (board.title?.lowercase(Locale.getDefault())
                                ?.contains(query.lowercase(Locale.getDefault())) == true
                        ) {
                            filtered.add(board)
                        }
                    }
                    filtered
                }
            val filterResults = FilterResults()
            // filteredBoards is set only in publishResults, on the UI thread.
            filterResults.values = resultBoards
            return filterResults
        }

        @SuppressLint("NotifyDataSetChanged")
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?,
        ) {
            // A null result, or a value that is not an ArrayList, becomes an empty list. The lists
            // built in performFiltering are standard-library mutable lists backed by ArrayList.
            adapter.filteredBoards = results?.values as? ArrayList<Board> ?: arrayListOf()
            // The callback sees the new list before the rows are told to redraw.
            adapter.onResultsChanged(adapter.filteredBoards)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The click listener is attached once per holder and reads the position only when clicked, so
     * a recycled holder reports the board it currently shows.
     */
    inner class BoardViewHolder(
        val binding: ItemSearchSnapBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            ViewUtils.setOnClick(binding.viewRoot, BoardItemClickListener(this@BoardListAdapter, this))
        }
    }

    class BoardItemClickListener(
        private val adapter: BoardListAdapter,
        private val item: BoardViewHolder,
    ) : (View) -> Unit {
        override fun invoke(v: View) {
            // The position is NO_POSITION when the holder has no current adapter position, for
            // example during a pending removal; such clicks are dropped.
            val position = item.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            adapter.onItemClick(adapter.filteredBoards[position])
        }
    }

    /**
     * Stateless shared defaults for the two callbacks, so every adapter can start without
     * handlers.
     */
    companion object {
        object NoOpBoardListConsumer : (List<Board>) -> Unit {
            override fun invoke(boards: List<Board>) {
                // Intentionally empty
            }
        }

        object NoOpBoardClickListener : (Board) -> Unit {
            override fun invoke(board: Board) {
                // Intentionally empty
            }
        }
    }
}
