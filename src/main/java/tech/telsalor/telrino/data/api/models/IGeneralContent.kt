/*
 * A general content page (about-me, terms-and-conditions) with its HTML content.
 */
package tech.telsalor.telrino.data.api.models

data class IGeneralContent(
    val type: String?,
    val content: String?
)
