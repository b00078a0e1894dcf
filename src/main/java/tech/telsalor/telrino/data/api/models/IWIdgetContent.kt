/*
 * Holds one week's widget text as a header and body, identified by id.
 */
package tech.telsalor.telrino.data.api.models

data class IWIdgetContent(
    val id: Int,
    val week: Int,
    val header: String,
    val body: String
)
