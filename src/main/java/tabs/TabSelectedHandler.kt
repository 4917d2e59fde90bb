/*
 * Highlights the tab at the given position by setting isActivated on each tab's custom view.
 */
package tabs

import com.jalnerex.android.obrerel.ui.main.MainActivity

/** Marks the selected tab's view active and the others not. */
class TabSelectedHandler(private val activity: MainActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        for (i in 0 until activity.binding.tabLayout.tabCount) {
            // Tabs without a custom view are skipped; position 2, for example, activates only the
            // third tab.
            activity.binding.tabLayout.getTabAt(i)?.customView?.isActivated = i == position
        }
    }
}
