/*
 * Holds the result-extra key that the detail screen and the pages tab must both use.
 */
package app.blocks

/**
 * Result extra of the page detail screen: the id of the page it deleted, which the pages tab
 * takes out of its list.
 */
object ObrerelConst {
    const val EXT_REMOVE_SHORTCUT = "ext_remove_shortcut"
}
