/*
 * Plain record pairing an image string with a week number and texts.
 */
package tech.telsalor.telrino.data.api.models.pregnancy

data class IPregnancyImage(
    val id: Int,
    val name: String,
    val image: String,
    val weekNo: Int,
    val title: String,
    val body: String,
    val size: String,
    val category: String
)
