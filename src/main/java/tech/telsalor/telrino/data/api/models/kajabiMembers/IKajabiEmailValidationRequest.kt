/*
 * Request pairing an email with an offer_id; property names become the JSON keys.
 */
package tech.telsalor.telrino.data.api.models.kajabiMembers

data class IKajabiEmailValidationRequest(
    val email: String,
    val offer_id: Long
)
