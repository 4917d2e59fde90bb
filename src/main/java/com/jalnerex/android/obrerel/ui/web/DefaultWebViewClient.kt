/*
 * A WebViewClient that defers all URL loading decisions to the platform default.
 */
package com.jalnerex.android.obrerel.ui.web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class DefaultWebViewClient : WebViewClient() {

    /**
     * The base implementation returns false, so the WebView loads the requested URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }
}
