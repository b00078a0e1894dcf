/*
 * Single-method callback that receives a TrackingPanelType from its caller.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

interface MoreTappedDelegate {
    fun onMoreTapped(panelType: TrackingPanelType)
}
