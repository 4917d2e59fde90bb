/*
 * Each time its view is created, passes itself and a new BoardFragment instance to addFragment.
 */
package app.board

import android.os.Bundle
import android.view.View
import ui.callbacks.BaseFragment

class BoardsHostFragment : BaseFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addFragment(this, BoardFragment.newInstance())
    }

    companion object {
        private const val initialPage: Int = 0
    }
}
