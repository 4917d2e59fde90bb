/*
 * Fills a launch bundle with open_from_custom_domain set to true.
 */
package app.account

import android.os.Bundle

object OpenCustomDomainExtras : Function1<Bundle, Unit> {
    override fun invoke(extras: Bundle) {
        extras.putBoolean("open_from_custom_domain", true)
    }
}
