/*
 * Shows a row of color circles and tracks which one is selected. Binding draws a border in the
 * item's own color only at the selected position. A click on an item stores its position as
 * selected and redraws that item and the one selected before it. It then passes the position to
 * onColorSelected. The click handler and binding share selectedIndex and previousIndex.
 */
package pelvinia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.ViewUtils
import app.binding.ItemChangeBackgroundBinding

class ColorAdapter(var selectedIndex: Int, private val colors: List<Int>) :
    RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

    var onColorSelected: (Int) -> Unit = {}
    /**
     * Starts equal to selectedIndex, so the first click also redraws the initially bordered item
     * and clears its border.
     */
    private var previousIndex = selectedIndex

    override fun getItemCount() = colors.size

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val color = colors[position]
        // only the selected item shows its border
        val borderColor = if (selectedIndex == holder.bindingAdapterPosition) color else 0

        val binding = holder.binding
        with(binding.imgColor) {
            this.colorBorder = borderColor
            this.colorCircle = color
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val binding = ItemChangeBackgroundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ColorViewHolder(binding)
    }

    inner class ColorViewHolder(val binding: ItemChangeBackgroundBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            ViewUtils.setOnClickListener(binding.viewRoot) {
                selectedIndex = bindingAdapterPosition
                // redraw the newly selected and the previously selected item
                notifyItemChanged(selectedIndex, false)
                notifyItemChanged(previousIndex, false)
                // Updated only after both notify calls, so the old position is redrawn before it
                // is overwritten.
                previousIndex = bindingAdapterPosition
                onColorSelected.invoke(bindingAdapterPosition)
            }

        }

    }
}
