/*
 * Backs the appearance screen's icon and theme pickers. Each adapter marks the row at
 * selectedIndex as selected and, when a different row is tapped, moves the selection, rebinds all
 * rows and calls onSelect with the new index. AppIconPickHandler and AppearanceModeHandler take an
 * index as onSelect does: the first asks for confirmation and passes the new and previous icons
 * on, the second stores, applies and reports the mode at once.
 */
package appearance

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import app.arch.flow.setThemeMode
import app.confirm.ConfirmDialogFragment
import app.models.ConfirmData
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.account.appearance.ApperanceActivity

/** The app icons in a grid; the picked one is selected, the one before it kept for a rollback. */
class AppIconAdapter(
    private val icons: Array<AppIcon>,
    @JvmField var selectedIndex: Int,
) : RecyclerView.Adapter<AppIconAdapter.Holder>() {
    /**
     * Equal to the selection until the first tap, so a rollback before then would target the
     * current icon.
     */
    @JvmField var previousIndex = selectedIndex
    var onSelect: (Int) -> Unit = {}

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.imgIcon)
        val name: TextView = view.findViewById(R.id.tvName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_app_icon, parent, false))

    override fun getItemCount() = icons.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.icon.setImageResource(icons[position].resourceLaunchIcon)
        holder.name.setText(icons[position].resourceName)
        holder.itemView.isSelected = position == selectedIndex
        holder.itemView.setOnClickListener {
            // Taken at tap time, since the position captured at bind can be stale by then.
            val index = holder.bindingAdapterPosition
            // A tap on the selected row, or on a row no longer in the adapter, is ignored and
            // onSelect does not fire.
            if (index != RecyclerView.NO_POSITION && index != selectedIndex) {
                // Saved before the change, so moving from icon 0 to 2 leaves previousIndex 0 for
                // the pick handler.
                previousIndex = selectedIndex
                selectedIndex = index
                // Rebinds all rows because both the old and the new row change selected state.
                notifyDataSetChanged()
                onSelect(index)
            }
        }
    }
}

/** The theme modes in a list, the current one selected. */
class AppearanceModeAdapter(
    private val modes: Array<ThemeMode>,
    @JvmField var selectedIndex: Int,
) : RecyclerView.Adapter<AppearanceModeAdapter.Holder>() {
    var onSelect: (Int) -> Unit = {}

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.imgMode)
        val title: TextView = view.findViewById(R.id.tvTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_theme_mode, parent, false))

    override fun getItemCount() = modes.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.icon.setImageResource(modes[position].resource)
        holder.title.text = modes[position].title
        holder.itemView.isSelected = position == selectedIndex
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            // Same guard as the icon list; no previous index is kept here.
            if (index != RecyclerView.NO_POSITION && index != selectedIndex) {
                selectedIndex = index
                notifyDataSetChanged()
                onSelect(index)
            }
        }
    }
}

/** An icon picked: asks first, then IconSwitchAction switches the launcher alias (or rolls back). */
class AppIconPickHandler(private val activity: ApperanceActivity, private val icons: Array<AppIcon>) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // previousIndex is read from the adapter, whose click listener updated it just before
        // calling onSelect.
        val adapter = activity.binding.recyclerViewAppIcon.adapter as AppIconAdapter
        ConfirmDialogFragment.show(
            activity.supportFragmentManager,
            activity,
            ConfirmData(
                activity.getString(R.string.title_change_app_icon),
                activity.getString(R.string.description_change_app_icon),
                R.string.ok,
                R.string.cancel,
            ),
            IconSwitchAction(activity, icons[index], icons[adapter.previousIndex], index),
        )
    }
}

/** A theme mode picked: kept under KEY_MODE, applied, and the account tab told (RESULT_OK). */
class AppearanceModeHandler(private val activity: ApperanceActivity, private val modes: Array<ThemeMode>) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val mode = modes[index].title
        // Committed synchronously before the mode is applied.
        activity.viewModel.localRepository.prefs.edit(commit = true) { putString("KEY_MODE", mode) }
        setThemeMode(mode)
        // Set on every pick; the caller receives it when this activity finishes.
        activity.setResult(Activity.RESULT_OK)
    }
}

/** Back from the appearance screen. */
class ActivityTapHandler(private val activity: Activity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
