package app.arch.flow

import app.ui.binding.ViewBinding

/**
 * ViewBinding handler that does nothing.
 */
object EventNoOpLambdaA : ((ViewBinding) -> Unit) {
    override fun invoke(binding: ViewBinding) {

    }
}
