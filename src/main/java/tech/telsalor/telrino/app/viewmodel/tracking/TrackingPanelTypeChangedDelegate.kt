/*
 * Listener that TrackingViewModel calls, in order of registration, from notifyPanelTypeChanged.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

interface TrackingPanelTypeChangedDelegate {
    fun onPanelTypeChanged(type: TrackingPanelType)
}
