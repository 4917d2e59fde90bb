/*
 * A stateless object that takes a list position and ignores it, so a tap on a template row has no
 * effect.
 */
package app.blocks

/**
 * The template list's click until the tab sets its own: nothing happens.
 */
internal object DeleteConfirmListener : (Int) -> Unit {
    override fun invoke(position: Int) {}
}
