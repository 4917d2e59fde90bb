/*
 * Hosts the page search screen: content setup applies the window style and puts a new
 * PageSearchFragment into the frContainer view.
 */
package com.jalnerex.android.obrerel.ui.pages.search

import com.jalnerex.android.obrerel.R
import app.binding.ActivityContainerBinding
import app.arch.flow.replaceFragment
import app.auth.viewBinding

class PageSearchActivity : Hilt_PageSearchActivity() {

    private val binding by viewBinding(ActivityContainerBinding::inflate)
    override fun setupContent() {
        applyWindowStyle()
        replaceFragment(R.id.frContainer, PageSearchFragment.newInstance())
    }
}
