/*
 * show() stores the items and title in the sheet's arguments, registers ActionMenuResultListener
 * for "request_action_menu", then shows the sheet, and onViewCreated reads those arguments back
 * into the header and the list. A tapped row passes its adapter position to
 * ActionMenuSelectionListener, and the result it posts reaches the caller's callback through the
 * registered listener.
 */
package app.actionmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.models.BoardItem
import com.jalnerex.android.obrerel.R

/**
 * Bottom sheet listing the actions of arguments "type_actions" under "title"; a tapped row goes
 * through ActionMenuSelectionListener, which posts its ordinal as "request_action_menu".
 */
class ActionMenuFragment : HiltActionMenuFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_action_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragment arguments survive recreation, so a sheet the system rebuilds gets the same
        // rows; with no arguments the list is simply empty.
        val items = arguments?.getParcelableArrayList<BoardItem>("type_actions") ?: arrayListOf()
        val title = arguments?.getString("title")
        view.findViewById<TextView>(R.id.tvTitle).apply {
            text = title
            // A null or empty title hides the header instead of leaving a blank strip.
            isVisible = !title.isNullOrEmpty()
        }
        view.findViewById<RecyclerView>(R.id.rvActions).apply {
            layoutManager = LinearLayoutManager(context)
            // Adapter and listener are built from the same items list, so a position the adapter
            // reports indexes that list.
            adapter = ActionMenuAdapter(items, ActionMenuSelectionListener(this@ActionMenuFragment, items))
        }
    }

    /** One text row an action, named after its ActionMenuItem. */
    class ActionMenuAdapter(
        private val items: List<BoardItem>,
        private val onItemClick: (Int) -> Any?,
    ) : RecyclerView.Adapter<ActionMenuAdapter.Holder>() {
        class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_action_menu, parent, false) as TextView)

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The row's BoardItem ordinal picks the ActionMenuItem, and an ordinal outside 0 until
            // entries.size throws IndexOutOfBoundsException.
            val name = ActionMenuItem.entries[items[position].ordinal].name
            // Example: PRODUCT_MOVE becomes "PRODUCT MOVE", then "product move", then "Product
            // move".
            holder.textView.text = name.replace('_', ' ').lowercase().replaceFirstChar { it.uppercase() }
            // The position is read at click time, so it follows later list changes, and it can be
            // RecyclerView.NO_POSITION (-1) for a row no longer in the adapter.
            holder.textView.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
        }
    }

    companion object {
        /** Shows the sheet and hands the picked ordinal to [onActionClicked]. */
        fun show(
            supportFragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            items: ArrayList<BoardItem>,
            onActionClicked: (Int?) -> Any?,
            title: String? = null,
        ) {
            val fragment = ActionMenuFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("type_actions", items)
                    putString("title", title)
                }
            }
            // The listener is tied to lifecycleOwner, so the FragmentManager drops it when that
            // owner is destroyed, and a later show() with the same key replaces it.
            supportFragmentManager.setFragmentResultListener(
                "request_action_menu",
                lifecycleOwner,
                ActionMenuResultListener(onActionClicked),
            )
            fragment.show(supportFragmentManager, ActionMenuFragment::class.java.simpleName)
        }
    }
}
