/*
 * Reads the selected baby's id from shared preferences for any fragment.
 */
package tech.telsalor.telrino.app.ui.primary

import androidx.fragment.app.Fragment

import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.sharedPrefs

val Fragment.currentBabyId: Int
// Provides the baby id of the current selected baby.
    get() {
        // Stays 0 when the fragment has no context, such as before it is attached, or when
        // sharedPrefs returns null.
        var babyId = 0
        context?.sharedPrefs()?.let {
            babyId = it.babyIdInt
        }
        return babyId
    }
