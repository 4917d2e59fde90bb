/*
 * Immutable holder of two required integer counts, compared by value as a data class.
 */
package app.models

data class ShowPreRatingConfig(
    val numberShowRatingCreateContent: Int,
    val numberShowRatingCreatePage: Int
)
