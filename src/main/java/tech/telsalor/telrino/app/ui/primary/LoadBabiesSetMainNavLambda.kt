/*
 * Adds the main navigation by calling setMainNav on the activity, from suspend code only.
 */
package tech.telsalor.telrino.app.ui.primary

private suspend fun PrimaryActivity.loadBabiesSetMainNavLambda () {

    // Add main navigation
    setMainNav()
}
