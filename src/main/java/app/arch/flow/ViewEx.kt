/*
 * Groups view helpers for visibility, clicks, bitmap capture, text row styles and a main-thread
 * check, with many aliases funneling into a few bodies and ViewUtils exposing some of them to Java
 * as statics. On the JVM View.onClick is already a static onClick(View, Function1) in this file's
 * class, so the view-first form needs its @JvmName to avoid the same signature.
 */
package app.arch.flow

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.drawToBitmap

/** Visibility helpers; the several names in the callers all land on these three. */
fun View.show() { visibility = View.VISIBLE }
/**
 * GONE frees the view's layout space, while invisible keeps it.
 */
fun View.hide() { visibility = View.GONE }
fun View.invisible() { visibility = View.INVISIBLE }
fun View.visible() = show()
fun View.showView() = show()
fun View.setVisible() = show()
fun View.gone() = hide()
fun View.hideView() = hide()
fun View.setInvisible() = invisible()

/** The one click helper: the action gets the clicked view. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

/** The form that names the view first: `onClick(tvDone) { ... }`. */
@JvmName("onClickView")
fun onClick(view: View, action: (View) -> Unit) = view.onClick(action)
/**
 * Every alias ends in a single setOnClickListener call, which replaces any listener set before, so
 * the last alias called on a view wins.
 */
fun View.setOnClick(action: (View) -> Unit) = onClick(action)
fun View.setClickListener(action: (View) -> Unit) = onClick(action)
fun View.setOnClickAction(action: (View) -> Unit) = onClick(action)
fun View.setClickAction(action: (View) -> Unit) = onClick(action)
fun View.setClickHandler(action: (View) -> Unit) = onClick(action)
fun View.click(action: (View) -> Unit) = onClick(action)
fun View.clicked(action: (View) -> Unit) = onClick(action)
fun View.addClick(action: (View) -> Unit) = onClick(action)
fun View.bindClick(action: (View) -> Unit) = onClick(action)
fun View.bindingClick(action: (View) -> Unit) = onClick(action)
fun View.ClickWith(action: (View) -> Unit) = onClick(action)
/**
 * These forward straight to onClick too, so every tap reaches the action with no time filtering.
 */
fun View.setOnSafeClick(action: (View) -> Unit) = onClick(action)
fun View.setOnSafeClickListener(action: (View) -> Unit) = onClick(action)
fun View.setSafeOnClickListener(action: (View) -> Unit) = onClick(action)
fun View.setDebouncedClickListener(action: (View) -> Unit) = onClick(action)
fun View.debounceClick(action: (View) -> Unit) = onClick(action)
fun View.throttleClicksGlobally(action: (View) -> Unit) = onClick(action)
fun setOnClickListener(view: View, action: (View) -> Unit) = view.onClick(action)

/** The view as drawn now, e.g. a board cover saved as an image. */
fun View.captureView(): Bitmap = drawToBitmap()
/**
 * drawToBitmap throws IllegalStateException if the view has not been laid out yet.
 */
fun View.toBitmap(): Bitmap = captureView()

/** Row styles of the paywall feature table. */
fun TextView.setHighlighted() { alpha = 1f; setTypeface(typeface, Typeface.BOLD) }
/**
 * Only alpha changes, so a row highlighted earlier keeps its bold face at 0.5 alpha.
 */
fun TextView.setDimmed() { alpha = 0.5f }
/**
 * Typeface.create keeps the current typeface's family and drops the bold style.
 */
fun TextView.setPlainStyle() { alpha = 1f; typeface = Typeface.create(typeface, Typeface.NORMAL) }

/** Delegates and views are touched from the main thread only. */
fun checkMainThread() = check(Looper.myLooper() == Looper.getMainLooper()) { "The method must be called on the main thread" }

/** Java and `ViewUtils.x(view)` callers. */
object ViewUtils {
    @JvmStatic fun show(view: View) = view.show()
    @JvmStatic fun hide(view: View) = view.hide()
    @JvmStatic fun gone(view: View) = view.hide()
    @JvmStatic fun setOnClick(view: View, action: (View) -> Unit) = view.onClick(action)
    @JvmStatic fun setOnClickListener(view: View, action: (View) -> Unit) = view.onClick(action)
    @JvmStatic fun setClickListener(view: View, action: (View) -> Unit) = view.onClick(action)
    /**
     * Fires on both checking and unchecking, and action gets the button but not the new state.
     */
    @JvmStatic fun setOnCheckedChange(view: CompoundButton, action: (View) -> Unit) =
        view.setOnCheckedChangeListener { button, _ -> action(button) }
}
