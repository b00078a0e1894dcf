/*
 * Holds one table row: an id plus left, middle and right text cells.
 */
package tech.telsalor.telrino.data.api.models.routine

data class IRoutineFeedTableEntry(
    val id: Int,
    val left_content: String,
    val middle_content: String,
    val right_content: String
)
