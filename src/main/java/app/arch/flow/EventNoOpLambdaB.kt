/*
 * A ViewBinding callback that discards the binding without any effect.
 */
package app.arch.flow

import androidx.viewbinding.ViewBinding

object EventNoOpLambdaB : ((ViewBinding) -> Unit) {
    override fun invoke(binding: ViewBinding) {

    }
}
