/*
 * Fills a launch bundle with support_type set to 2.
 */
package app.account

import android.os.Bundle

object SupportTypeTwoExtras : Function1<Bundle, Unit> {
    override fun invoke(extras: Bundle) {
        extras.putInt("support_type", 2)
    }
}
