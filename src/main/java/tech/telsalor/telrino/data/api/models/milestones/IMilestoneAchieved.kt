/*
 * Carries a single Int id as a value object that is compared by value.
 */
package tech.telsalor.telrino.data.api.models.milestones

data class IMilestoneAchieved(val id: Int)
