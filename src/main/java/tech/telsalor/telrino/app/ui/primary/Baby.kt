/*
 * Process-wide mutable holder for the current baby, null until something assigns it.
 */
package tech.telsalor.telrino.app.ui.primary

import tech.telsalor.telrino.data.api.models.baby.IBaby

object Baby {
    var currentBaby: IBaby? = null
}
