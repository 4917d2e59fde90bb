/*
 * Serializable board payload: a required title and an optional cover path defaulting to null.
 */
package request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalnerex.android.obrerel.data.network.request.BoardRequest")
data class BoardRequest(
    val title: String,
    val coverPath: String? = null
)
