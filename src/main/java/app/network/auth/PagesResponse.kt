/*
 * Paged list of Page items; both fields default to null when absent.
 */
package app.network.auth

import app.models.Page
import kotlinx.serialization.Serializable

@Serializable
data class PagesResponse(val items:List<Page>? =null, val pagination:PageResponse? =null)
