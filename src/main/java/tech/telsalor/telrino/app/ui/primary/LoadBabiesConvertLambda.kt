/*
 * Delegates to convertDemoBabies on primaryActivity and returns its result, from suspend code
 * only.
 */
package tech.telsalor.telrino.app.ui.primary

private suspend fun PrimaryActivity.loadBabiesConvertLambda () = primaryActivity.convertDemoBabies()
