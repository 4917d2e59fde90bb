// Stand-in for the Kotlin extensions of firebase-analytics (com.google.firebase.analytics.logEvent and
// ParametersBuilder; not served here). Only the members the app calls.
package com.google.firebase.analytics

import android.os.Bundle

class ParametersBuilder {
    val bundle = Bundle()

    /**
     * Strings only, whereas the library also takes numbers.
     */
    fun param(key: String, value: String) = bundle.putString(key, value)
}

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) =
    logEvent(name, ParametersBuilder().apply(block).bundle)
