/*
 * Serializable payload of page IDs to delete; the ids property is written under the key
 * listPageId.
 */
package request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalnerex.android.obrerel.data.network.request.DeletePageRequest")
data class DeletePageRequest(
    @SerialName("listPageId")
    val ids: List<String>
)
