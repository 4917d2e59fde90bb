package app.arch.flow

import app.ui.binding.ViewBinding

/**
 * ViewBinding handler that does nothing.
 */
object EventNoOpLambdaB : ((ViewBinding) -> Unit) {
    override fun invoke(binding: ViewBinding) {

    }
}
