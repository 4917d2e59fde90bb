package com.jalnerex.android.obrerel.ui.board.search

import app.arch.flow.replaceFragmentDefault
import app.viewbinding.activityBinding
import com.jalnerex.android.obrerel.R
import app.binding.ActivityContainerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SearchActivity : Hilt_SearchActivity() {
    /**
     * The layout inflated here supplies the frContainer the fragment is placed into.
     */
    private val binding by activityBinding(ActivityContainerBinding::inflate)

    override fun setupContent() {
        applyWindowStyle()

        // Passes false for the boolean argument, together with 12, to replaceFragmentDefault.
        replaceFragmentDefault(R.id.frContainer, SearchFragment.newInstance(), false, 12)
    }
}
