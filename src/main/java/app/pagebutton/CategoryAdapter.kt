/*
 * Shows categories as rows, each with a title and a horizontal grid of buttons. Each row holder
 * owns a mutable button list that it shares with its own nested ButtonListAdapter. Binding clears
 * and refills that list from the category and then refreshes the nested adapter. Taps from any
 * nested button reach onItemClick, but only the value it has when a holder is created, so set it
 * before rows are laid out.
 */
package app.pagebutton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerTitleBinding
import app.models.ButtonElement
import app.models.CategoryButton
import app.player.FixedColumnGridDecoration
import com.jalnerex.android.obrerel.R

/**
 * Category list item adapter
 */
class CategoryAdapter(
    private val items: List<CategoryButton>,
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {
    /**
     * The owner replaces this to receive taps on any button in any category.
     */
    var onItemClick: (ButtonElement?) -> Unit = IgnoreButtonUpdateListener.instance as (ButtonElement?) -> Unit

    inner class CategoryViewHolder(
        val binding: RecyclerTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Passed by reference to the nested adapter, so filling this list changes what that
         * adapter shows.
         */
        val buttonList = ArrayList<ButtonElement>()

        init {
            /**
             * Set up adapter for category button list
             */
            val buttonAdapter = ButtonListAdapter(buttonList)
            // Copies the current callback, so reassigning onItemClick later does not reach holders
            // that already exist.
            buttonAdapter.onItemClick = onItemClick

            // In a horizontal GridLayoutManager the span count is the number of rows, so buttons
            // fill three rows and scroll sideways.
            val layoutManager = GridLayoutManager(itemView.context, COLUMN, RecyclerView.HORIZONTAL, false)
            with(binding.recyclerView) {
                this.layoutManager = layoutManager
                val offset = itemView.context.resources.getDimensionPixelOffset(R.dimen.normal_margin)
                // Added once per holder in init, so rebinding does not stack extra spacing.
                addItemDecoration(
                    FixedColumnGridDecoration(offset)
                )
                adapter = buttonAdapter
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding =
            RecyclerTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            textView.text = item.name
            holder.buttonList.clear()
            // A category with a null button list shows an empty row instead of failing.
            holder.buttonList.addAll(item.listButton ?: emptyList())
            // A full refresh is used because the whole list is replaced on every bind.
            holder.binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    companion object {
        const val COLUMN = 3
    }
}
