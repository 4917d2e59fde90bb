/*
 * Closes the screen on back press, then plays the slideInFromTop transition instead of the default
 * one.
 */
package com.jalnerex.android.obrerel.ui.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.arch.flow.slideInFromTop

abstract class BaseCloseActivity : Hilt_BaseCloseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                finish()
                slideInFromTop()
            }

        })
    }
}
