/*
 * Lists country strings with a text filter. The caller sets originalItems. The filter keeps
 * entries whose formatted code contains the query, ignoring case, and submits them, and
 * ListAdapter diffs them with CountryDiffCallback. Each row shows a flag emoji built from the text
 * after the first comma, followed by the formatted code. A tap sends the entry without its last
 * three characters, plus the flag emoji, to onItemSelected.
 */
package app.pagebutton

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.formatCountryCode
import app.arch.flow.setDebouncedClickListener
import app.arch.flow.toFlagEmoji
import app.binding.ItemInfoDetailBinding

class CountryAdapter : ListAdapter<String, CountryAdapter.CountryViewHolder>(
    CountryDiffCallback()
), Filterable {
    /**
     * Must be set before filtering, because a null value makes every query, including an empty
     * one, submit nothing.
     */
    var originalItems: List<String>? = null
    var filteredItems: List<String>? = ArrayList()
    /**
     * Defaults to a shared no-op until the owner assigns a handler.
     */
    var onItemSelected: (String, String) -> Unit = EmptyPairCallback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = ItemInfoDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = currentList[position]

        // For an entry "A, B", the trimmed "B" goes to toFlagEmoji; an entry with no comma gets an
        // empty flag part.
        holder.binding.secondText.text = "${country.split(",").getOrNull(1)?.trim()?.toFlagEmoji() ?: ""}  ${country.formatCountryCode()}"
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint becomes the text "null" through Kotlin's nullable toString, so
                // it is matched as that text rather than treated as empty.
                val query = constraint.toString()
                filteredItems = if (query.isEmpty()) {
                    // An empty query restores a copy of the full list.
                    originalItems?.toMutableList()
                } else {
                    val filtered = mutableListOf<String>()
                    for (country in originalItems ?: emptyList()) {
                        // Matches against the formatted form, not the raw entry.
                        if (country.formatCountryCode().lowercase().contains(query.lowercase())) {
                            filtered.add(country)
                        }
                    }
                    filtered
                }
                val filterResults = FilterResults()
                filterResults.values = filteredItems
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                filteredItems = results?.values as? MutableList<String>
                submitList(filteredItems)
            }
        }
    }

    companion object {
        val EmptyPairCallback: (String, String) -> Unit = { _, _ -> }
    }

    inner class CountryViewHolder(val binding: ItemInfoDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setDebouncedClickListener {
                // Ignores taps that arrive while the row is detached or being rearranged.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setDebouncedClickListener
                val selectedCountry = currentList[adapterPosition]
                // Drops the final three characters; for example, a 10-character entry passes its
                // first 7.
                onItemSelected(selectedCountry.substring(0, selectedCountry.length - 3), "${currentList[adapterPosition].split(",").getOrNull(1)?.trim()?.toFlagEmoji() ?: ""}")
            }
        }
    }
}
