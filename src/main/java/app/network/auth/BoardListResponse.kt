package app.network.auth

import app.models.Board
import kotlinx.serialization.Serializable

/** One page of the user's boards. */
@Serializable
data class BoardListResponse(
    val items: List<Board>? = null,
    val pagination: PageResponse? = null,
)
