/*
 * Fills an activity-start Bundle by putting the int 2 under "support_type".
 */
package app.paywall

import android.os.Bundle

object OpenActivitySupportType : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("support_type", 2)
    }
}
