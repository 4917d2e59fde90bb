package app.network.auth

import app.models.Product
import kotlinx.serialization.Serializable

/** پاسخ لیست محصولات */
@Serializable
data class ProductResponse(
    val items: List<Product>? = null,
    val pagination: PageResponse? = null
)
