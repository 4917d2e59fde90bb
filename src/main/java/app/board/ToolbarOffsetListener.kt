/*
 * Shows the toolbar and fades the search view in as the app bar collapses; fully expanded, the
 * toolbar is hidden and the search view transparent.
 */
package app.board

import app.arch.flow.ViewUtils
import app.binding.FragmentBoardBinding as MainScreenBinding
import com.google.android.material.appbar.AppBarLayout

class ToolbarOffsetListener(private val binding: MainScreenBinding) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset runs from 0 to -totalScrollRange, so fraction goes from 1 to 2; halfway
        // it is 1.5, giving alpha 0.5.
        val fraction = 1f - verticalOffset.toFloat() / appBarLayout.totalScrollRange
        val shown = fraction == 1f
        if (shown) ViewUtils.hide(binding.toolbar) else ViewUtils.show(binding.toolbar)
        binding.viewSearch.alpha = fraction - 1f
    }
}
