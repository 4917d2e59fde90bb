/*
 * Serializable payload carrying a list of product ID strings.
 */
package request

import kotlinx.serialization.Serializable

@Serializable
data class ProductsRequest(
    val listProductId: List<String>
)
