package app.pagebutton

import androidx.recyclerview.widget.DiffUtil

/**
 * Treats two country strings as the same item only when they are equal, so any change in text is
 * diffed as a removal plus an insertion.
 */
class CountryDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
