/*
 * Delegates to convertDemoBabies on primaryActivity and returns its result, from suspend code
 * only.
 */
package tech.telsalor.telrino.app.ui.primary

internal suspend fun PrimaryActivity.refreshBabyCountWidgets() = primaryActivity.convertDemoBabies()
