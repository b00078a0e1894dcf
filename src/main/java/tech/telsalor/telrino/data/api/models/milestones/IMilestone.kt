/*
 * Holds one milestone's fields, where body, occured and week_ocurred are mutable and the rest are
 * fixed.
 */
package tech.telsalor.telrino.data.api.models.milestones

data class IMilestone(
    val milestone_id: Int,
    val title: String,
    var body: String,
    val activeIcon: String,
    val inactiveIcon: String,
    var occured: Boolean,
    var week_ocurred: Int
)
