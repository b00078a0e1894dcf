/*
 * Holds a baby's details with a due date, an optional birth date and a user id; with no
 * SerializedName, Gson would use property names.
 */
package tech.telsalor.telrino.data.api.models.baby

import java.util.Date

data class INewPregnancyBaby(
    var name: String,
    var dueDate: Date,
    var birthWeight: Float,
    var gender: String,
    var feedTypeId: Int,
    var prematureWeeks: Int?,
    var premature: Boolean,
    var solidsStarted: Boolean,
    var previousFeedTypeId: Int,
    var birthDate: Date?,
    var userId: Int
)
