/*
 * Passes the activity's babies list to the top bar; callable only from suspend code.
 */
package tech.telsalor.telrino.app.ui.primary

private suspend fun PrimaryActivity.convertDemoBabiesLambda () {

    // Set each baby to the top bar
    binding.topBar.setBabies(babies)
}
