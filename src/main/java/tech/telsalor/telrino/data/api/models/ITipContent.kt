/*
 * Describes one tip tied to a category id and a week, and only its body may be null.
 */
package tech.telsalor.telrino.data.api.models

data class ITipContent(
    val id: Int,
    val tipCategoryId : Int,
    val week: Int,
    val header: String,
    val subHeader: String,
    val body: String?,
    val sourceUrl: String,
    val image: String
)
