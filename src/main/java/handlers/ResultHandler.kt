/*
 * Suspend function object that returns at once without suspending; its body reads neither result
 * nor target.
 */
package handlers

/** Handles each answer of a call whose result its caller does not use: nothing is done with it. */
class ResultHandler(private val target: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
    }
}
