/*
 * Bridges ActivityResultCallback to one onResult method, so implementers write a single untyped
 * handler; the alias names the library's ActivityResult in this package.
 */
package intents

import androidx.activity.result.ActivityResultCallback

typealias ActivityResult = androidx.activity.result.ActivityResult

/** An activity-result listener that takes its result untyped (onResult casts it to what it expects). */
interface UriCallback : ActivityResultCallback<Any?> {
    fun onResult(uri: Any?)

    override fun onActivityResult(result: Any?) = onResult(result)
}
