/*
 * Opens WebActivity in each support_type mode and checks, through the WebView's shadow, which URL
 * it loaded and which title it shows. Mode 1 gives the terms page, mode 2 the privacy page, and
 * mode 3 loads the url extra as given. The back arrow finishes the activity.
 */
package com.jalnerex.android.obrerel.ui.web

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.jalnerex.android.obrerel.BoardApp
import com.jalnerex.android.obrerel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    private fun open(type: Int, url: String? = null): WebActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java)
            .putExtra("support_type", type).putExtra("url", url)
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    /**
     * This is the URL the last loadUrl call received; Robolectric's WebView fetches nothing.
     */
    private fun WebActivity.loadedUrl() = shadowOf(findViewById<WebView>(R.id.webView)).lastLoadedUrl
    private fun WebActivity.title() = findViewById<TextView>(R.id.tvTitle).text.toString()

    @Test
    fun eachModeLoadsItsPageAndBackCloses() {
        assertTrue(RuntimeEnvironment.getApplication() is BoardApp)

        val terms = open(1)
        assertEquals("https://app.example/terms", terms.loadedUrl())
        assertEquals(terms.getString(R.string.terms_of_use), terms.title())

        val privacy = open(2)
        assertEquals("https://app.example/privacy-policy", privacy.loadedUrl())
        assertEquals(privacy.getString(R.string.privacy_policy), privacy.title())

        assertEquals("https://app.example/help", open(3, "https://app.example/help").loadedUrl())

        terms.findViewById<android.view.View>(R.id.imgBack).performClick()
        assertTrue(terms.isFinishing)
    }
}
