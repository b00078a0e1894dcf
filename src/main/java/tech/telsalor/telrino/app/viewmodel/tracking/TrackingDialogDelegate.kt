/*
 * Receives taps on a tracking dialog's resume, save and discard actions.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

interface TrackingDialogDelegate {
    fun didTapResume()
    fun didTapSave()
    fun didTapDiscard()
}
