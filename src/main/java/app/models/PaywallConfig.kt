/*
 * Holds paywall display settings and products; products is its only non-nullable list.
 */
package app.models

data class PaywallConfig(
    val accessTitle: String?,
    val buttonText: String?,
    val benefits: List<String>?,
    val features: List<Feature>?,
    val positionDefaultSelected: Int,
    val products: List<ProductConfig>,
)
