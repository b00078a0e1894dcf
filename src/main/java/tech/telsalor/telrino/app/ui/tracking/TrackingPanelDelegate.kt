/*
 * Declares a single no-argument callback, onUpdated, for implementers to receive update notices.
 */
package tech.telsalor.telrino.app.ui.tracking

interface TrackingPanelDelegate {
  fun onUpdated()
}
