/*
 * Hosts PageDetailFragment in the container layout, copying the page id and template flag from the
 * launching intent into the fragment's arguments.
 */
package com.jalnerex.android.obrerel.ui.pages.detail

import android.os.Bundle
import com.jalnerex.android.obrerel.R
import app.binding.ActivityContainerBinding
import app.arch.flow.replaceFragment
import app.auth.viewBinding

class PageDetailActivity : Hilt_PageDetailActivity() {

    private val binding by viewBinding(ActivityContainerBinding::inflate)

    override fun setupContent() {
        applyWindowStyle()

        // A missing page_id extra gives null, which is still put into the bundle, while a missing
        // template flag falls back to false.
        val pageId = intent.getStringExtra("page_id")
        val openFromTemplate = intent.getBooleanExtra("open_from_template", false)

        val fragment = PageDetailFragment()
        val bundle = Bundle()
        bundle.putString("page_id", pageId)
        bundle.putBoolean("open_from_template", openFromTemplate)
        fragment.arguments = bundle

        replaceFragment(R.id.frContainer, fragment)
    }

}
