/*
 * Shows the Done button only while the emoji tab is selected.
 */
package app.board.cover

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.binding.FragmentDialogChangeCoverBoardBinding

class PageChangeListener(
    private val binding: FragmentDialogChangeCoverBoardBinding
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }


    /**
     * Selecting position 0 (EMOJI) makes the button VISIBLE; selecting position 1 (IMAGE) makes it
     * GONE.
     */
    override fun onPageSelected(position: Int) {
        binding.tvDone.visibility =
            if(position == CoverPagerAdapter.TabType.EMOJI.ordinal) View.VISIBLE else View.GONE
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
