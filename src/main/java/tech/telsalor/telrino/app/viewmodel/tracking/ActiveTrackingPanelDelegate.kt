/*
 * Lets the sleep panel ViewModel ask its host to close.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

interface ActiveTrackingPanelDelegate {
    fun shouldClose()
}
