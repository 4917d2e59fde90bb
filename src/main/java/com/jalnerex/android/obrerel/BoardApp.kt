/*
 * Application class: the base sets up the app component, then config defaults are loaded.
 */
package com.jalnerex.android.obrerel

import app.config.ConfigStore

/**
 * The application; its base builds the app-wide component and injects it on create.
 */
class BoardApp : Hilt_BoardApp() {
    override fun onCreate() {
        // The base runs first, so the component exists before config init.
        super.onCreate()
        // Remote Config's in-app defaults, read by the screens, the keyboard and the trial check.
        ConfigStore.init(this)
    }
}
