/*
 * A singleton Bundle callback whose invoke leaves the bundle untouched.
 */
package results

import android.os.Bundle

/**
 * The extras of the search screen's OK result: none; the home list reloads on any result of the
 * search.
 */
object SearchResultCodes : (Bundle) -> Unit {
    override fun invoke(extras: Bundle) {}
}
