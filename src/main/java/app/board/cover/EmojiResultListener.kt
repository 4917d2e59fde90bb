/*
 * Receives a picked emoji, passes it to the fragment in the selected tab, and stores it on
 * ChangeCoverFragment for DoneClickAction.
 */
package app.board.cover

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import pelvinia.PelviNiaFragment

class EmojiResultListener(
    private val fragment: ChangeCoverFragment
) : FragmentResultListener {
    override fun onFragmentResult(
        requestKey: String,
        bundle: Bundle
    ) {
        val emoji = bundle.getString(
            "emoji"
        ) ?: ""
        val currentTab =
            fragment.binding.tab.selectedTabPosition

        // Looks up the child fragment at the selected tab's index. The update below runs only when
        // that fragment is a PelviNiaFragment.
        val fragmentInCurrentTab =
            fragment.childFragmentManager.fragments[currentTab]
        if (fragmentInCurrentTab is PelviNiaFragment) {
            fragmentInCurrentTab.updateUI(emoji)

            val parentFragment =
                fragmentInCurrentTab.parentFragment

            (parentFragment as? ChangeCoverFragment)?.emoji =
                emoji
        }
    }
}
