/*
 * Shows the given babies in the top bar; a null list throws through the non-null assertion, so
 * callers must pass a list.
 */
package tech.telsalor.telrino.app.ui.primary

import tech.telsalor.telrino.data.api.models.baby.IBaby

internal suspend fun PrimaryActivity.syncBabyPreferences(babiesFromApi: List<IBaby>?) {

    // Set each baby to the top bar
    binding.topBar.setBabies(babiesFromApi!!)
}
