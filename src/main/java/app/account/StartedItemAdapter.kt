/*
 * Shows a horizontal list of titled thumbnails from string resource ids. Each holder sizes its
 * image once from the screen width.
 */
package app.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ImageTextBinding
import com.jalnerex.android.obrerel.R
import app.arch.flow.ViewUtils
import app.arch.flow.getScreenWidth

class StartedItemAdapter(val items: List<Int>) : RecyclerView.Adapter<StartedItemAdapter.ItemViewHolder>() {
    inner class ItemViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val context: Context = binding.root.context
            // roughly 2.2 items fit across the screen width minus the side spacing
            val size = ((context.getScreenWidth() - binding.root.context.resources.getDimension(R.dimen.space_default) * 2) / 2.2).toInt()
            val layoutParams = binding.imageView.layoutParams
            // Keeps a 128:161 height-to-width ratio with integer division, e.g. 476 * 128 / 161 =
            // 378 px.
            layoutParams.height = size * 128 / 161
            layoutParams.width = size
            // The position is read at click time, so it follows later moves of the holder.
            ViewUtils.setOnClick(binding.viewRoot) { clickCallback.invoke(bindingAdapterPosition) }
        }
    }

    val clickCallback: (Int) -> Unit = {}

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Each item is a string resource id, resolved against the item view's context.
        val title = items[position]
        holder.binding.titleView.text = holder.itemView.context.getString(title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_started, parent, false)
        // It holds the id of the view being looked up, so the exception names the first one that
        // is missing.
        var missingId = R.id.imgThumb
        val imageView = ViewBindings.findChildViewById<View>(view, R.id.imgThumb) as AppCompatImageView?
        if (imageView != null) {
            missingId = R.id.tvTitle
            val titleView = ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as AppCompatTextView?
            if (titleView != null) {
                val layout = view as ConstraintLayout
                val binding = ImageTextBinding(layout, imageView, titleView, layout)
                return ItemViewHolder(binding)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
