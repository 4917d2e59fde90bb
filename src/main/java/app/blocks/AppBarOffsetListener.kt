/*
 * Keeps the toolbar and bottom panel in step with how far the app bar has collapsed: the toolbar
 * is hidden while fully expanded, and the panel fades in as it collapses.
 */
package app.blocks

import app.arch.flow.ViewUtils
import app.binding.FragmentPageBinding
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(private val binding: FragmentPageBinding) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset runs from 0 down to -totalScrollRange, so this gives 1 when expanded and 2
        // when collapsed; for example, -150 of 300 gives 1.5 and a panel alpha of 0.5.
        val offset = 1f - verticalOffset.toFloat() / appBarLayout.totalScrollRange
        if (offset == 1f) {
            ViewUtils.hide(binding.toolbar)
        } else {
            ViewUtils.show(binding.toolbar)
        }
        binding.bottomPanel.alpha = offset - 1
    }
}
