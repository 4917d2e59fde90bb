/*
 * Immutable holder of two required strings, title and description, compared by value.
 */
package app.models

data class SignUpContentConfig(
    val title: String,
    val description: String
)
