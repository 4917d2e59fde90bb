/*
 * Does nothing with the Bundle; instance returns this object as a function.
 */
package app.arch.flow

import android.os.Bundle

object BundleNoOpLambdaC : ((Bundle) -> Unit) {
    val instance: (Bundle) -> Unit get() = this

    override fun invoke(bundle: Bundle) {

    }
}
