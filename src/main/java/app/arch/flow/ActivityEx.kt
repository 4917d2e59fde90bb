package app.arch.flow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import appearance.ThemeMode
import com.jalnerex.android.obrerel.R

/**
 * Adds the fragment to the container with the given ID.
 * Optionally adds the transaction to the back stack and allows custom transaction handling.
 *
 * @param res The resource ID of the container layout where the fragment will be placed.
 * @param fragment The fragment to add to the container.
 * @param addToBackStack Whether to add this transaction to the back stack. Default is `false`.
 * @param t A lambda for custom transaction configuration (e.g., setting custom animations).
 */
fun FragmentActivity.replaceFragment(
    @IdRes res: Int,
    fragment: Fragment,
    addToBackStack: Boolean = false,
    t: FragmentTransaction.() -> Unit = {}
) {
    // The customizer runs before add() so animations set there apply to this transaction; add()
    // keeps any fragment already in the container instead of replacing it.
    with(supportFragmentManager.beginTransaction()) {
        t()
        // The simple class name is the tag, so two instances of one class share a tag and a lookup
        // by tag finds only one of them.
        add(res, fragment, fragment.javaClass.simpleName)

        if (addToBackStack) {
            // The back stack entry name matches the tag, so popping by that name returns to the
            // state before this add.
            addToBackStack(fragment.javaClass.simpleName)
        }
        // commit() is asynchronous; the fragment is not attached until the manager runs pending
        // transactions.
        commit()
    }
}

/**
 * Applies a slide-out-to-right transition animation.
 */
inline fun FragmentActivity.slideOutToRight() {
    // The entering screen stays still while the current one slides out to the right.
    overridePendingTransition(R.anim.nothing, R.anim.slide_out_right)
}

/**
 * Applies a slide-in-from-top transition animation.
 */
inline fun FragmentActivity.slideInFromTop() {
    // Only the exit animation is set here; the entering screen stays still.
    overridePendingTransition(R.anim.nothing, R.anim.slide_in_down)
}

/**
 * Extension function to get the screen width in pixels.
 *
 * @receiver Context to access the resources.
 * @return The screen width in pixels.
 */
val Context.screenWidth: Int
    get() {
        // If the service is missing, metrics stay at their defaults and the width is returned as
        // zero.
        val wm = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val metrics = DisplayMetrics()
        wm?.defaultDisplay?.getMetrics(metrics)
        return metrics.widthPixels
    }

/**
 * Checks whether your app is enabled as an input method.
 *
 * @return `true` if your app appears in the list of enabled input methods, else `false`.
 */
inline val Activity.isOwnImeEnabled: Boolean
    get() {
        // A null package name becomes empty, which no enabled input method is expected to match.
        val packageName = packageName ?: ""
        // A missing service makes the result false rather than throwing.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        return imm?.enabledInputMethodList?.any { it.packageName == packageName } == true
    }

/**
 * Hides the soft keyboard for the window of the given view and clears the focus in the given activity.
 *
 * @param view The view from which to obtain the window token.
 * @param activity The activity to clear focus in (defaults to `this`).
 */
inline fun Activity.hideKeyboard(view: View, activity: Activity? = this) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Flag 0 hides the keyboard whether it was shown explicitly or implicitly.
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
    // Passing null skips clearing focus but still hides the keyboard.
    activity?.currentFocus?.clearFocus()
}

/** The keyboard service's class (service.KeyboardService), named so these helpers don't wait on it. */
private const val KEYBOARD_SERVICE = "com.jalnerex.android.obrerel.service.KeyboardService"

/**
 * Adds the extras that point the settings screen at this app's keyboard service.
 *
 * @param context The context used to get the package name.
 */
fun Intent.openKeyboardSettings(context: Context) {
    // The settings screen reads the key both as a direct extra and inside the args bundle, so the
    // same component name goes in both places.
    val args = Bundle().also { it.putString(":settings:fragment_args_key", context.packageName + "/" + KEYBOARD_SERVICE) }
    putExtra(":settings:fragment_args_key", context.packageName + "/" + KEYBOARD_SERVICE)
    putExtra(":settings:show_fragment_args", args)
}

/**
 * Checks whether the current UI mode is in Dark Mode.
 *
 * @return `true` if the device is in Dark Mode, else `false`.
 */
val Activity.isDarkMode: Boolean
    get() {
        // The mask keeps only the night bits of uiMode, so other mode flags don't affect the
        // result.
        return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

/**
 * Starts a new activity of the given class and optionally passes extras using a lambda.
 *
 * @param it The target activity class.
 * @param extras An optional lambda to configure the Bundle extras.
 */
fun FragmentActivity.startActivityWithExtras(it: Class<*>, extras: Bundle.() -> Unit = {}) {
    // Extras are always attached, even when empty.
    val intent = Intent(this, it).apply { putExtras(Bundle().apply(extras)) }
    startActivity(intent)
    // Called right after startActivity so the transition applies to this launch.
    overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
}

/**
 * Launches an activity of the given class with optional extras.
 *
 * @param activity The activity under which context the transition occurs.
 * @param it The target activity class to be launched.
 * @param extras An optional lambda for configuring the Bundle extras.
 */
fun ActivityResultLauncher<Intent>.launchWithExtras(
    activity: FragmentActivity?,
    it: Class<*>,
    extras: Bundle.() -> Unit = {},
) {
    // A null activity still builds the intent, but then no transition is applied.
    val intent = Intent(activity, it).apply { putExtras(Bundle().apply(extras)) }
    launch(intent)
    activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
}

/**
 * Extension function to launch a new activity with a slide-up transition and optional extras.
 *
 * @param activity The current activity.
 * @param it The target activity class to be launched.
 * @param extras An optional lambda function to add extras to the Intent before launching.
 */
fun ActivityResultLauncher<Intent>.launchWithExtrasSlideUp(
    activity: FragmentActivity?,
    it: Class<*>,
    extras: Bundle.() -> Unit = {},
) {
    // Create the Intent for launching another activity
    val intent = Intent(activity, it).apply { putExtras(Bundle().apply(extras)) }
    // Launch the new activity
    launch(intent)
    // Optionally apply a slide-up animation
    activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.nothing)
}

/**
 * Applies the app-wide night mode that matches the given theme title.
 */
fun setThemeMode(mode: String) {
    // Any title other than light or dark, including empty, falls back to following the system.
    if (mode == ThemeMode.LIGHT.title) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    else if (mode == ThemeMode.DARK.title) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
    else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
}

/**
 * Extension function to set a result for the calling activity with optional extras.
 *
 * @param extras An optional lambda to configure the Bundle extras.
 */
fun FragmentActivity.setResultWithExtras(extras: Bundle.() -> Unit = {}) {
    // The result is always RESULT_OK; there is no path that reports cancellation.
    val intent = Intent().apply { putExtras(Bundle().apply(extras)) }
    setResult(Activity.RESULT_OK, intent)
}

/**
 * Focus must be requested before showSoftInput, which targets the focused view.
 */
fun FragmentActivity.focusAndShowKeyboard(editText: AppCompatEditText) {
    editText.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT is a request the system may ignore, so the keyboard is not guaranteed to
    // appear.
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    editText.setSelection(editText.length())// place the cursor at the end of the text
}

/**
 * The touch listener does not call performClick, so the lint warning is suppressed.
 */
@SuppressLint("ClickableViewAccessibility")
fun FragmentActivity.attachKeyboardDismiss(view: View?, onHideKeyboard: () -> Unit = {}) {
    // A null view is silently ignored.
    view ?: return
    // Only hide keyboard on touch, not for EditText
    if (view !is EditText) view.setOnTouchListener(HideKeyboardTouchListener(this, view, onHideKeyboard))
}

/**
 * Only direct children get the listener, not deeper descendants; EditText children are skipped.
 */
fun FragmentActivity.attachKeyboardDismissToChildren(layout: ConstraintLayout?, onHideKeyboard: () -> Unit = {}) {
    layout ?: return
    // Children are handled before the layout itself, which also gets a listener.
    if (layout is ViewGroup) (0 until layout.childCount).map { layout.getChildAt(it) }.forEach { attachKeyboardDismiss(it, onHideKeyboard) }
    attachKeyboardDismiss(layout, onHideKeyboard)
}

/** The names the callers use for the helpers above. */
fun FragmentActivity.replaceFragmentDefault(@IdRes frContainer: Int, fragment: Fragment, addToBackStack: Boolean = false) =
    replaceFragment(frContainer, fragment, addToBackStack)

/** RESULT_OK with no extras, then closes the screen. */
fun Activity.finishWithResult() {
    setResult(Activity.RESULT_OK)
    finish()
}

fun FragmentActivity.setResultOk(extras: Bundle.() -> Unit = {}) = setResultWithExtras(extras)

@JvmName("screenWidthOf")
fun Context.getScreenWidth(): Int = screenWidth

@JvmName("isOwnImeEnabledNow")
fun Activity.isOwnImeEnabled(): Boolean = isOwnImeEnabled

/** Hides the keyboard of whatever view has the focus. */
fun Activity.hideKeyboard() { currentFocus?.let { hideKeyboard(it) } }

fun Activity.hideKeyboardIfNeeded(view: View) = hideKeyboard(view)

fun EditText.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun Context.openKeyboardSettings(intent: Intent) = intent.openKeyboardSettings(this)

fun FragmentActivity.attachKeyboardDismissDefault(contentView: View?) = attachKeyboardDismiss(contentView)

fun FragmentActivity.attachKeyboardDismissToChildrenDefault(layout: ConstraintLayout?) = attachKeyboardDismissToChildren(layout)

fun FragmentActivity.startActivity(it: Class<*>) = startActivityWithExtras(it)

fun FragmentActivity.openActivity(it: Class<*>, extras: Bundle.() -> Unit = {}) = startActivityWithExtras(it, extras)

fun ActivityResultLauncher<Intent>.openActivity(activity: FragmentActivity?, it: Class<*>, extras: Bundle.() -> Unit = {}) =
    launchWithExtras(activity, it, extras)

fun ActivityResultLauncher<Intent>.launchActivity(activity: FragmentActivity?, it: Class<*>, extras: Bundle.() -> Unit = {}) =
    launchWithExtras(activity, it, extras)

@JvmOverloads
fun ActivityResultLauncher<Intent>.launchSlideUp(activity: FragmentActivity?, it: Class<*>, extras: Bundle.() -> Unit = {}) =
    launchWithExtrasSlideUp(activity, it, extras)

fun ActivityResultLauncher<Intent>.openActivityFromBottom(activity: FragmentActivity?, it: Class<*>, extras: Bundle.() -> Unit = {}) =
    launchWithExtrasSlideUp(activity, it, extras)

/** The call form of [hideKeyboard] that the YouTube edit's result action uses. */
@JvmName("hideKeyboardIn")
fun hideKeyboard(activity: Activity, view: View, focused: Activity?) = activity.hideKeyboard(view, focused)
