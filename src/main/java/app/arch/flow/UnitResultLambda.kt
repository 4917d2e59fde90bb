package app.arch.flow

import androidx.fragment.app.FragmentTransaction

/**
 * Handler for a FragmentTransaction that does nothing.
 */
object UnitResultLambda : ((FragmentTransaction) -> Unit) {
    override fun invoke(handle: FragmentTransaction) {}
}
