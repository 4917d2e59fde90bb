/*
 * Names the target activities as strings, without class references.
 */
package app.keyboard

/** The screens the keyboard opens, named by class so the keyboard doesn't wait on them. */
internal const val MAIN_ACTIVITY = "com.jalnerex.android.obrerel.ui.main.MainActivity"
/**
 * These must match each activity's fully qualified class name, or the launch fails.
 */
internal const val SPLASH_ACTIVITY = "com.jalnerex.android.obrerel.ui.splash.SplashActivity"
