/*
 * Lets feed panels switch and expand the surrounding category panel.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

interface CategoryPanelDelegate {
    fun notifyPanelTypeChanged(type: TrackingPanelType)
    fun setMoreExpanded(expanded: Boolean)
    fun setPanelType(type: TrackingPanelType)
}
