/*
 * Callback that reports a VaccinationModel along with its checkbox's new checked state.
 */
package tech.telsalor.telrino.app.listeners

import tech.telsalor.telrino.data.models.VaccinationModel

interface OnVaccinationCheckboxChangeListener {
    fun onCheckChanged(item: VaccinationModel, checked: Boolean)
}
