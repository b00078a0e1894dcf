/*
 * Which tracking panel is shown; TrackingViewModel starts on FEED.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

enum class TrackingPanelType {
    SLEEP,
    FEED
}
