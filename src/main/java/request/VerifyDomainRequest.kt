/*
 * Serializable payload carrying one required domain string.
 */
package request

import kotlinx.serialization.Serializable

@Serializable
data class VerifyDomainRequest(
    val domain: String
)
