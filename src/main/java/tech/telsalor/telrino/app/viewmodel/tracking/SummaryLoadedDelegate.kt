/*
 * Callback that TrackingViewModel calls with each fetched tracking summary.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import tech.telsalor.telrino.data.api.models.tracking.ITrackingSummary

interface SummaryLoadedDelegate {
    fun onSummaryLoaded(summary: ITrackingSummary)
}
