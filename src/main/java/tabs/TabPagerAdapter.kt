/*
 * Maps each tab position to its host fragment by TabType's declaration order, so adding or
 * reordering an entry changes both the page count and the mapping.
 */
package tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.account.HostFragment
import app.blocks.PageTemplateHostFragment
import app.board.BoardsHostFragment
import ui.keyboardsetup.GuideHostFragment

/** One host fragment a tab, in [TabType] order. */
class TabPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = TabType.entries.size

    /**
     * The exhaustive when needs a branch for every new entry; a position outside the entries, such
     * as 4 with four tabs, throws.
     */
    override fun getItem(position: Int): Fragment = when (TabType.entries[position]) {
        TabType.HOME -> BoardsHostFragment()
        TabType.KEYBOARD -> GuideHostFragment()
        TabType.PAGES -> PageTemplateHostFragment()
        TabType.ACCOUNT -> HostFragment()
    }
}
