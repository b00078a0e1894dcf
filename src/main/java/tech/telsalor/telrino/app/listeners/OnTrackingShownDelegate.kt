/*
 * Single no-argument callback fired when the tracking-show control is clicked.
 */
package tech.telsalor.telrino.app.listeners

interface OnTrackingShownDelegate {
    fun onTrackingShowClicked()
}
