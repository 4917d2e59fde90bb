/*
 * Supplies the two cover tabs to the ViewPager, mapping each position to a TabType ordinal.
 * Position 0 is the emoji tab and position 1 is the image tab, which receives the board id.
 */
package app.board.cover

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import pelvinia.PelviNiaFragment
import app.ui.imagechange.ImageChangeFragment

class CoverPagerAdapter(
    fragmentManager: FragmentManager,
    private val boardId: String? = null
) : FragmentPagerAdapter(
    fragmentManager
) {
    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Any position other than the image ordinal is titled Emoji.
        return if(position == TabType.IMAGE.ordinal) "Image"
        else "Emoji"
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            TabType.EMOJI.ordinal -> {
                PelviNiaFragment()
            }
            // Passes the board id under the same board_id key that ChangeCoverFragment uses; it is
            // null for a new board.
            TabType.IMAGE.ordinal -> {
                ImageChangeFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            "board_id",
                            boardId
                        )
                    }
                }
            }
            else -> PelviNiaFragment()
        }
    }

    /**
     * The order of these entries matters, because their ordinals are the page positions.
     */
    enum class TabType {
        EMOJI,
        IMAGE
    }
}
