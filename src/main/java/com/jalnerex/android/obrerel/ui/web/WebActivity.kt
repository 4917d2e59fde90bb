/*
 * Shows a page in a WebView with a back button. The intent's "support_type" extra selects the
 * page: 1 is terms of use, 2 is the privacy policy, and 3 is any URL passed in the "url" extra.
 */
package com.jalnerex.android.obrerel.ui.web

import android.annotation.SuppressLint
import android.webkit.WebView
import com.jalnerex.android.obrerel.R
import app.binding.ActivityWebviewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.arch.flow.setOnClick
import app.auth.viewBinding

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity() {

    private val binding by viewBinding(ActivityWebviewBinding::inflate)

    override fun setupContent() {
        setupImmersiveWindow()

        // A missing extra falls back to 1, the terms page. A null intent, or any value other than
        // 1 to 3, matches no branch, so nothing is loaded.
        val webType = intent?.getIntExtra("support_type", 1)

        when (webType) {
            1 -> {
                binding.tvTitle.text = getString(R.string.terms_of_use)
                val termsUrl = "https://app.example/terms"
                loadUrl(termsUrl)
            }

            2 -> {
                binding.tvTitle.text = getString(R.string.privacy_policy)
                val privacyUrl = "https://app.example/privacy-policy"
                loadUrl(privacyUrl)
            }

            // This branch leaves the title as the layout defines it.
            3 -> {
                // A missing "url" extra becomes an empty string.
                val url = intent.getStringExtra("url") ?: ""
                loadUrl(url)
            }
        }

        binding.imgBack.setOnClick { onBackPressedDispatcher.onBackPressed() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl(url: String) {
        with(binding.webView) {
            // The client is set again on every load. Links therefore keep opening inside this
            // WebView.
            webViewClient = DefaultWebViewClient()
            settings.loadsImagesAutomatically = true
            settings.javaScriptEnabled = true
            scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
            loadUrl(url)
        }
    }
}
