/*
 * Gives plain-function and renamed forms of the activity, launcher, view, text-field, file and
 * flow helpers, each passing its arguments through to the matching extension. attachHandler comes
 * in two kinds: with a handler it only attaches onEach, while with a scope it starts collecting,
 * so a handler runs only once both have been applied.
 */
package app.arch.flow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.File

/** Plain-call forms (receiver as first argument) of the extension helpers, as some callers write them. */
fun launchSlideUp(launcher: ActivityResultLauncher<Intent>, activity: FragmentActivity?, it: Class<*>) =
    launcher.launchWithExtrasSlideUp(activity, it)

/**
 * extras is a Bundle receiver block, and the empty default adds nothing.
 */
fun launchWithExtras(launcher: ActivityResultLauncher<Intent>, activity: FragmentActivity?, it: Class<*>, extras: Bundle.() -> Unit = {}) =
    launcher.launchWithExtras(activity, it, extras)

/** The transition of a screen that slides its [root] in; the activity's animation does it. */
fun FragmentActivity.slideOutToRight(root: View) = slideOutToRight()

/** Writes [bitmap] to a file in the cache directory; null when it can't. */
fun Context.saveBitmapToCache(bitmap: android.graphics.Bitmap) = bitmap.saveBitmapToCache(this)

fun openActivity(activity: FragmentActivity, it: Class<*>, extras: Bundle.() -> Unit = {}) =
    activity.startActivityWithExtras(it, extras)

fun setResultOk(activity: FragmentActivity, extras: Bundle.() -> Unit = {}) = activity.setResultWithExtras(extras)

fun getScreenWidth(context: Context): Int = context.screenWidth

fun isDarkMode(activity: Activity): Boolean = activity.isDarkMode

fun isOwnImeEnabled(activity: Activity): Boolean = activity.isOwnImeEnabled

/** Touching the root outside a text field hides the keyboard. */
fun setupRootView(activity: FragmentActivity?, root: View) {
    // With a null activity nothing is attached.
    activity?.attachKeyboardDismiss(root)
}

fun extractYoutubeId(url: String): String? = url.extractYoutubeId()

fun youtubeThumbnailUrl(videoId: String): String = videoId.youtubeThumbnailUrl()

fun fileMimeType(file: File): String = file.getMimeType()

/** The call form of [File.getMimeType] that the create screens use. */
@JvmName("getMimeTypeOf")
fun getMimeType(file: File): String = file.getMimeType()

val File.mimeType: String get() = getMimeType()

fun AppCompatEditText.textChangesFlow() = textChanges()

fun Int.toHexColor(): String = HexColorFormat.toHexColor(this)

/**
 * launchIn starts collecting in scope right away and returns the Job, and cancelling that Job or
 * the scope stops collection.
 */
fun <T> attachHandler(scope: CoroutineScope, flow: Flow<T>) = flow.launchIn(scope)

fun openKeyboardSettings(context: Context, intent: Intent) = intent.openKeyboardSettings(context)

/**
 * Returns a new flow with the handler attached, and nothing runs until it is collected, e.g.
 * attachHandler(scope, attachHandler(handler, flow)).
 */
fun <T> attachHandler(handler: suspend (T) -> Unit, flow: Flow<T>) = flow.onEach(handler)

/** [slideInFromTop] in the function form the video editor calls. */
fun slideInFromTop(activity: FragmentActivity) = activity.slideInFromTop()

/** [launchWithExtrasSlideUp] in the function form (named launcher and target class) the page editor calls. */
fun launchWithExtrasSlideUp(launcher: ActivityResultLauncher<Intent>, activity: FragmentActivity?, targetClass: Class<*>, args: Bundle.() -> Unit = {}) =
    launcher.launchWithExtrasSlideUp(activity, targetClass, args)
