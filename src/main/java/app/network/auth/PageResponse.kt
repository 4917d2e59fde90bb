/*
 * Holds paging counts; each field decodes to null when the payload omits it.
 */
package app.network.auth

import kotlinx.serialization.Serializable

@Serializable
data class PageResponse(
    val page: Int? = null,
    val perPage: Int? = null,
    val total: Int? = null
)
