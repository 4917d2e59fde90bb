package com.jalnerex.android.obrerel

/**
 * The application; its base builds the app-wide component and injects it on create.
 */
class BoardApp : Hilt_BoardApp()
