/*
 * Holds only the night body and header texts, named in snake_case, plus id and week.
 */
package tech.telsalor.telrino.data.api.models.sleepContent

data class ISleepContentNight(
  val id: Int,
  val night_body: String,
  val night_header: String,
  val night_sub_header: String,
  val week: Int,
)
