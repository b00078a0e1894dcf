/*
 * Wraps one java.util.Date, with equality and copy coming from the data class.
 */
package tech.telsalor.telrino.data.api.models.milestones

import java.util.Date

data class IMilestoneAchievedUpdate(val date: Date)
