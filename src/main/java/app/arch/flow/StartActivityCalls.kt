/*
 * Forwards to FragmentActivity's startActivity extensions; with a null activity nothing starts and
 * the call returns null.
 */
package app.arch.flow

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** Plain-call forms (activity as first argument) of startActivity / startActivityWithExtras. */
fun startActivity(activity: FragmentActivity?, it: Class<*>) = activity?.startActivity(it)

fun startActivityWithExtras(activity: FragmentActivity?, it: Class<*>, extras: Bundle.() -> Unit = {}) =
    activity?.startActivityWithExtras(it, extras)
