/*
 * Holds only the day body and header texts, named in snake_case, plus id and week.
 */
package tech.telsalor.telrino.data.api.models.sleepContent

data class ISleepContentDay(
  val day_body: String,
  val day_header: String,
  val day_sub_header: String,
  val id: Int,
  val week: Int,
)
