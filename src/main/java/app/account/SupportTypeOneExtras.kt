/*
 * Fills a launch bundle with support_type set to 1.
 */
package app.account

import android.os.Bundle

object SupportTypeOneExtras : Function1<Bundle, Unit> {
    override fun invoke(extras: Bundle) {
        extras.putInt("support_type", 1)
    }
}
