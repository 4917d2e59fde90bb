/*
 * Base for the app's screens, with shared helpers for loading, toasts, window styling and the
 * rating prompt. It passes an optional layout id up to Hilt_BaseActivity, and in onCreate attaches
 * a PaywallLifecycleObserver to the lifecycle. Subclasses supply setupContent and call the helpers
 * from it. [paywallHelper] is only set in onCreate, so reading it or [observer] earlier throws.
 */
package com.jalnerex.android.obrerel.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.config.ConfigKeys
import app.config.ConfigStore
import app.arch.flow.isDarkMode
import app.ui.playback.ProgressDialogFragment as LoadingDialog
import app.rating.RateFragment
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.paywall.PaywallLifecycleObserver
import paywall.trigger.AnalyticsTracker

abstract class BaseActivity @JvmOverloads constructor(@LayoutRes layoutId: Int = 0) : Hilt_BaseActivity(layoutId) {

    /**
     * Created on the first showLoading call; that one instance is then both shown and dismissed
     * for the life of the activity.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    lateinit var paywallHelper: PaywallLifecycleObserver

    /**
     * A second name for [paywallHelper]; it has the same onCreate precondition.
     */
    val observer: PaywallLifecycleObserver get() = paywallHelper

    /**
     * Looked up again on every read, and may be null.
     */
    val analyticsTracker: AnalyticsTracker? get() = AnalyticsTracker.getInstance(applicationContext)


    val remoteConfig: ConfigStore?
        get() = ConfigStore.instance()


    /**
     * The observer is created and added only after super.onCreate. A lifecycle observer added late
     * still receives the events for states the lifecycle has already reached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        paywallHelper = PaywallLifecycleObserver(this)
        lifecycle.addObserver(paywallHelper)
    }



    /**
     * Each screen builds its content here. BoardActivity, for example, styles the window and
     * attaches its fragment.
     */
    abstract fun setupContent()


    fun showLoading(show: Boolean) {
        if (show) {
            // The dialog is shown under its class's simple name as the fragment tag.
            loadingDialog.show(supportFragmentManager, LoadingDialog::class.java.simpleName)
        } else {
            loadingDialog.dismissSafely()
        }
    }

    fun showToast(message: String?) {
        // A null or empty message shows nothing.
        if (!message.isNullOrEmpty()) {
            // The view is inflated without a parent, because the toast hosts it.
            val toastLayout = layoutInflater.inflate(R.layout.layout_toast, null, false)
            toastLayout.findViewById<TextView>(R.id.tvMessage).text = message
            val toast = Toast(applicationContext)
            toast.duration = Toast.LENGTH_LONG
            toast.view = toastLayout
            toast.show()
        }
    }

    /**
     * Lets the window lay out past the screen edges. The status and navigation bar icons are set
     * for a light background unless dark mode is on.
     */
    fun setupImmersiveWindow() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        val window = window
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = !isDarkMode(this)
        windowInsetsController.isAppearanceLightNavigationBars = !isDarkMode(this)

    }

    /**
     * The system bar background flag must be set, and the translucent status flag cleared, for the
     * transparent statusBarColor to take effect. The layout flags then draw content behind the
     * status bar, and the navigation bar takes its colour from a resource.
     */
    fun applyWindowStyle() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // Make the status bar transparent
        window.statusBarColor = Color.TRANSPARENT

        // Let the content extend behind the status bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Adjust the status bar icon color based on theme (light/dark mode)
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Set the navigation bar background color programmatically
        if (window != null) {
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorBottomNavigationBarColor))
        }

        insetsController.isAppearanceLightStatusBars = !isDarkMode(this)
        insetsController.isAppearanceLightNavigationBars = !isDarkMode(this)
    }

    fun showRatingPromptIfNeeded(
        showRate: Boolean,
        onDismiss: () -> Any?,
    ) {
        // If the config store is missing or the lookup returns null, the prompt counts as off.
        val isRating = remoteConfig?.get<Boolean>(ConfigKeys.RATING_CONFIG) ?: false
        // Callers put their next step in onDismiss. It runs at once when no prompt is shown;
        // otherwise it is handed to RateFragment.
        if (isRating && showRate) {
            RateFragment.show(supportFragmentManager, this) { onDismiss() }
        } else {
            onDismiss()
        }
    }
}
