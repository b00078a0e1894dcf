/*
 * Holds a single deleted Boolean flag, compared by value as a data class.
 */
package tech.telsalor.telrino.data.api.models.milestones

data class IMilestoneDeleted(val deleted: Boolean)
