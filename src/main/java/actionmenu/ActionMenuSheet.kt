package actionmenu

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.actionmenu.ActionMenuFragment
import app.models.BoardItem

/** Shows the action menu sheet of [items] under [title]; the picked ordinal goes to [onActionClicked]. */
fun showActionMenuSheet(
    supportFragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    items: ArrayList<BoardItem>,
    title: String?,
    onActionClicked: (Int?) -> Any?,
) = ActionMenuFragment.show(supportFragmentManager, lifecycleOwner, items, onActionClicked, title)
