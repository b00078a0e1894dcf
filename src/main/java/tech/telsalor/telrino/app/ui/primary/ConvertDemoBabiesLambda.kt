/*
 * Passes the activity's babies list to the top bar; callable only from suspend code.
 */
package tech.telsalor.telrino.app.ui.primary

internal suspend fun PrimaryActivity.onDemoBabiesConverted() {

    // Set each baby to the top bar
    binding.topBar.setBabies(babies)
}
