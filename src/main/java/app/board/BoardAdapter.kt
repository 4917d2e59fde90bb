/*
 * Binds a list of boards to grid or list rows, choosing the holder type from gridMode when each
 * holder is created. Grid holders size their three tiles once from the screen width and fill them
 * from the cover and the first products. List holders show the title, counts and one cover image.
 * Both report clicks as an adapter position through onBoardClick. Because gridMode is read only in
 * onCreateViewHolder, changing it affects holders created afterwards, not those already on screen.
 */
package app.board

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.ViewUtils
import app.arch.flow.getScreenWidth
import app.binding.BoardItemsBinding
import app.binding.ItemBoardBinding
import app.models.Board
import app.models.Product
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.widget.BoardItemView
import com.bumptech.glide.Glide

class BoardAdapter(
    private val boards: ArrayList<Board>
) : RecyclerView.Adapter<BoardAdapter.BoardHolder>() {

    /**
     * Gets the holder's adapter position when the click happens, so it indexes the current boards
     * list; the default does nothing.
     */
    var onBoardClick: (Int) -> Unit = {}
    var gridMode: Boolean = false

    override fun getItemCount(): Int = boards.size

    override fun onBindViewHolder(holder: BoardHolder, position: Int) {
        holder.bind(boards[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardHolder {
        if (gridMode) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_board_grid, parent, false)
            val grid = BoardItemsBinding.bind(view)
            return GridBoardHolder(grid)
        } else {
            val binding = ItemBoardBinding.inflate(LayoutInflater.from(parent.context), parent)
            return ListBoardHolder(binding)
        }
    }

    inner class GridBoardHolder(private val binding: BoardItemsBinding) : BoardHolder(binding.root) {
        init {
            val origin = binding.root
            val cell = origin.context.resources.getDimension(R.dimen.space_default)
            val screen = getScreenWidth(origin.context)
            // The cover tile spans two thirds of the item width, each product tile one third
            val inner = (screen - 3 * cell) / 2
            // Example: a 1080 px screen and 16 px space_default give inner (1080 - 48) / 2 = 516;
            // with a 6 px space_board_item, tile is (516 - 6) / 3 = 170, so boardOne is 340 wide.
            val tile = ((inner - origin.context.resources.getDimension(R.dimen.space_board_item)) / 3).toInt()
            binding.boardOne.layoutParams.width = tile * 2
            // Height scales with inner, not tile, at a 114:172 ratio; inner 516 gives 342.
            binding.boardOne.layoutParams.height = (inner * 114 / 172).toInt()
            binding.boardTwo.layoutParams.width = tile
            binding.boardThree.layoutParams.width = tile
            // Sizes and the listener are set once per holder, not on each bind.
            ViewUtils.setOnClick(binding.viewRoot) {
                onBoardClick(bindingAdapterPosition)
            }
        }

        override fun bind(board: Board) {
            with(binding) {
                subtitleText.text = board.title
                // Both counts are null when products is null; one FOLDER plus two other products
                // gives productCount 2 and folderCount 1.
                val productCount = board.products?.filter { it.type != "FOLDER" }?.size
                val folderCount = board.products?.filter { it.type == "FOLDER" }?.size

                titleText.text = itemView.context.getString(R.string.snap_item_description, productCount, folderCount)
                // When products is null the tiles are filled as for an empty list, so a recycled
                // holder does not keep the images of the board it showed before.
                board.products.orEmpty().let { products ->
                    val hasCover = !board.coverPath.isNullOrBlank()
                    assignItem(boardOne, boardTwo, boardThree, board, products, hasCover)
                }
            }
        }

        /**
         * Fills tiles in order and passes null to every tile left over, so a recycled holder drops
         * earlier products. With a cover, boardOne shows it and at most two products follow.
         * Without one, up to three products fill all tiles. Later products are not shown, and
         * folders are not skipped here.
         */
        private fun assignItem(
            boardOneView: BoardItemView,
            boardTwoView: BoardItemView,
            boardThreeView: BoardItemView,
            board: Board,
            products: List<Product>,
            hasCover: Boolean
        ) {
            if (hasCover) {
                boardOneView.setCoverPath(board.coverPath.orEmpty())
                if (products.isEmpty()) {
                    boardTwoView.setDataProduct(null)
                    boardThreeView.setDataProduct(null)
                } else if (products.size == 1) {
                    boardTwoView.setDataProduct(products[0])
                    boardThreeView.setDataProduct(null)
                } else {
                    boardTwoView.setDataProduct(products[0])
                    boardThreeView.setDataProduct(products[1])
                }
            } else {
                // Example: no cover and two products fill boardOne and boardTwo and clear
                // boardThree.
                if (products.isEmpty()) {
                    boardOneView.setDataProduct(null)
                    boardTwoView.setDataProduct(null)
                    boardThreeView.setDataProduct(null)
                } else if (products.size == 1) {
                    boardOneView.setDataProduct(products[0])
                    boardTwoView.setDataProduct(null)
                    boardThreeView.setDataProduct(null)
                } else if (products.size == 2) {
                    boardOneView.setDataProduct(products[0])
                    boardTwoView.setDataProduct(products[1])
                    boardThreeView.setDataProduct(null)
                } else {
                    boardOneView.setDataProduct(products[0])
                    boardTwoView.setDataProduct(products[1])
                    boardThreeView.setDataProduct(products[2])
                }
            }
        }
    }

    inner class ListBoardHolder(private val binding: ItemBoardBinding) : BoardHolder(binding.root) {
        init {
            ViewUtils.setOnClick(binding.root) { onBoardClick(bindingAdapterPosition) }
        }

        /**
         * Unlike the grid holder, the title goes to titleText and the counts to subTitleText.
         */
        override fun bind(board: Board) {
            with(binding) {
                titleText.text = board.title
                val productCount = board.products?.filter { it.type != "FOLDER" }?.size
                val folderCount = board.products?.filter { it.type == "FOLDER" }?.size
                subTitleText.text = itemView.context.getString(R.string.snap_item_description, productCount, folderCount)
                // A cover that fails to load shows ic_board_cover_default instead.
                Glide.with(itemView.context).load(board.coverPath).error(R.drawable.ic_board_cover_default).into(snapImage)
            }
        }
    }

    /**
     * The base bind does nothing, so any holder type that does not override it keeps what its
     * layout shows.
     */
    open class BoardHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        open fun bind(board: Board) {
        }
    }
}
