/*
 * Holds one sleep content record: day and night versions of each text section, their epub strings,
 * and raw timestamp strings, keyed by id and week.
 */
package tech.telsalor.telrino.data.api.models.sleepContent

data class ISleepContent(
  val createdAt: String,
  val dayBody: String,
  val dayCenter: String,
  val dayHeader: String,
  val daySubHeader: String,
  val dayTop: String,
  val id: Int,
  val nightBody: String,
  val nightCenter: String,
  val nightHeader: String,
  val nightSubHeader: String,
  val nightTop: String,
  val updatedAt: String,
  val week: Int,
  val dayEpub: String,
  val nightEpub: String,
)
