/*
 * Hosts the custom domain screen: after styling the window, it places a new CustomDomainFragment
 * in the frContainer view.
 */
package com.jalnerex.android.obrerel.ui.account.domain

import com.jalnerex.android.obrerel.R
import app.binding.ActivityContainerBinding
import app.auth.viewBinding
import app.arch.flow.replaceFragment

class CustomDomainActivity : Hilt_CustomDomainActivity() {
    private val binding by viewBinding(ActivityContainerBinding::inflate)

    override fun setupContent() {
        applyWindowStyle()

        replaceFragment(R.id.frContainer, CustomDomainFragment())
    }
}
