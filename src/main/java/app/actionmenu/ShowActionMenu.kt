package app.actionmenu

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.models.BoardItem

/** Shows the action menu sheet of [items] under [title]; the picked ordinal goes to [onActionClicked]. */
fun showActionMenu(
    supportFragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    items: ArrayList<BoardItem>,
    onActionClicked: (Int?) -> Any?,
    title: String? = null,
) = ActionMenuFragment.show(supportFragmentManager, lifecycleOwner, items, onActionClicked, title)
