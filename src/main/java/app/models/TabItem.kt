/*
 * Immutable pair of Int fields for an icon and a title, compared by value.
 */
package app.models

data class TabItem(
    val iconResource: Int,
    val titleResource: Int
)
