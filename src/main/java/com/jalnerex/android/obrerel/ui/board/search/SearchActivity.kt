/*
 * Hosts the board search screen by inflating a container layout, applying the window style and
 * placing a new SearchFragment into frContainer.
 */
package com.jalnerex.android.obrerel.ui.board.search

import app.arch.flow.replaceFragmentDefault
import app.auth.activityBinding
import com.jalnerex.android.obrerel.R
import app.binding.ActivityContainerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SearchActivity : Hilt_SearchActivity() {
    private val binding by activityBinding(ActivityContainerBinding::inflate)

    override fun setupContent() {
        applyWindowStyle()

        replaceFragmentDefault(R.id.frContainer, SearchFragment.newInstance(), false)
    }
}
