/*
 * Gives the fragment manager, lifecycle owner and result listener the names the no-internet dialog
 * uses, and adds a setFragmentResult it can call.
 */
package app.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.setFragmentResult as setResult

/** The fragment manager, lifecycle owner and result listener under the names the no-internet dialog (ui.callbacks) uses. */
typealias FragmentManagerRef = FragmentManager
typealias LifecycleHolder = LifecycleOwner
typealias FragmentResultCallback = FragmentResultListener

/**
 * The androidx import is renamed to setResult so that this body calls the library function rather
 * than itself.
 */
fun Fragment.setFragmentResult(requestKey: String, result: Bundle) = setResult(requestKey, result)
