/*
 * Wraps the bundle returned by the referrer service, which is kept unchanged.
 */
package app.installreferrer

import android.os.Bundle

class ReferrerDetails(mOriginalBundle: Bundle) {
    val mOriginalBundle = mOriginalBundle
}
