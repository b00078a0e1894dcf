/*
 * Holds only the top and center texts for day and night, plus id and week.
 */
package tech.telsalor.telrino.data.api.models.sleepContent

data class ISleepContentHome(
  val dayCenter: String,
  val dayTop: String,
  val id: Int,
  val nightCenter: String,
  val nightTop: String,
  val week: Int,
)
