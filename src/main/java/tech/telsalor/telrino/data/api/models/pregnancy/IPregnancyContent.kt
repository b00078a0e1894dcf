/*
 * Plain record of one week's pregnancy content with name and texts.
 */
package tech.telsalor.telrino.data.api.models.pregnancy

data class IPregnancyContent (
    val id: Int,
    val name: String,
    val week: Int,
    val expectation: String,
    val pregnancy: String
)
