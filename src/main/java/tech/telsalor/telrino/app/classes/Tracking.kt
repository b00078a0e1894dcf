/*
 * Holds the state of a tracking session and converts it to and from JSON with Gson, so it can be
 * kept as a string.
 */
package tech.telsalor.telrino.app.classes

import com.google.gson.Gson
import java.util.Date

data class Tracking(
    // whether tracking is currently running
    val isTracking: Boolean,

    // the tracked id of the overall object (not routine)
    val trackedId: Int?,

    // the time when tracking was started (if tracking)
    val startTime: Date?,

    // the routine type id that is associated with the tracking object
    val routineTypeId: Int?
) {
    fun asJson(): String {
        // A new Gson instance is built on each call; the output can be read back by fromJson.
        return Gson().toJson(this)
    }

    companion object {
        fun fromJson(string: String): Tracking {
            return Gson().fromJson(string, Tracking::class.java)
        }
    }
}
