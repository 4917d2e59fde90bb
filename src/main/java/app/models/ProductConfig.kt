/*
 * Immutable product entry record; upSaleId and totalUnitSale are optional and default to null, and
 * every other field is required.
 */
package app.models

data class ProductConfig(
    val position: Int,
    val name: String,
    val productId: String,
    val isActive: Boolean,
    val desc: String,
    val isBest: Boolean,
    val type: String,
    val upSaleId: String? = null,
    val totalUnitSale: Int? = null,
    val parameter: String,
    val eventFirebase: String,
    val unitPerOneItem: String,
)
