/*
 * Adds the main navigation by calling setMainNav on the activity, from suspend code only.
 */
package tech.telsalor.telrino.app.ui.primary

internal suspend fun PrimaryActivity.navigateAfterBabiesLoaded() {

    // Add main navigation
    setMainNav()
}
