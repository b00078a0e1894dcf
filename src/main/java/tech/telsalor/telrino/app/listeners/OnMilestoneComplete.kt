/*
 * Callback that reports a milestone, its new achieved state and its list position.
 */
package tech.telsalor.telrino.app.listeners

import tech.telsalor.telrino.data.api.models.milestones.IMilestone

interface OnMilestoneComplete {
    fun onChecked(milestone: IMilestone, achieved: Boolean, position: Int)
}
