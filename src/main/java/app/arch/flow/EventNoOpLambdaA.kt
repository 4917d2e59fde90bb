/*
 * A ViewBinding callback that ignores the binding and does nothing.
 */
package app.arch.flow

import androidx.viewbinding.ViewBinding

object EventNoOpLambdaA : ((ViewBinding) -> Unit) {
    override fun invoke(binding: ViewBinding) {

    }
}
