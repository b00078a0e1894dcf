/*
 * Persists breastfeeding-timer state in SharedPreferences: which breast side is tracked, plus a
 * per-baby tracking flag and start time. Per-baby keys append the baby ID to a prefix, so baby 7
 * uses ps.data.BreastFeedTracking.is_tracking_7, while the side key is shared by all babies. Every
 * value is stored as a string and parsed back on read.
 */
package tech.telsalor.telrino.data.preferences.data

import android.content.SharedPreferences
import java.util.Date
import java.util.Locale
import tech.telsalor.telrino.data.api.models.tracking.enums.BreastSide
import tech.telsalor.telrino.data.preferences.getValue
import tech.telsalor.telrino.data.preferences.setValue

class BreastfeedTracking(private val sharedPreferences: SharedPreferences) {

    private val TRACKED_BREAST_KEY = "ps.data.BreastFeedTracking.tracked_breast"
    private val IS_TRACKING_KEY = "ps.data.BreastFeedTracking.is_tracking_"
    private val START_TIME_KEY = "ps.data.BreastFeedTracking.start_time_"

    fun getTrackedBreastSide(): BreastSide {
        return (sharedPreferences.getValue(TRACKED_BREAST_KEY, "left") ?: "left")
            .lowercase(Locale.ROOT)
            .let {
                // After lowercasing, anything other than left maps to RIGHT, including an
                // unexpected stored value.
                when(it) {
                    "left" -> return BreastSide.LEFT
                    else -> return BreastSide.RIGHT
                }
            }
    }

    fun setTrackedBreastSide(value: BreastSide) {
        sharedPreferences.setValue(TRACKED_BREAST_KEY, value.toString())
    }

    fun isTracking(babyID: Int): Boolean {
        return sharedPreferences.getValue(IS_TRACKING_KEY + babyID) == "true"
    }

    fun setIsTracking(babyID: Int, isTracking: Boolean) {
        sharedPreferences.setValue(IS_TRACKING_KEY + babyID, isTracking.toString())
    }

    fun startTime(babyID: Int): Date? {
        val startTime = sharedPreferences.getValue(START_TIME_KEY + babyID)
        // An empty string, as written by clear, means no start time; a non-numeric value makes
        // toLong throw.
        return startTime?.takeIf { it.isNotEmpty() }?.let {
            Date().apply { time = it.toLong() }
        }
    }

    fun setStartTime(babyID: Int, date: Date) {
        sharedPreferences.setValue(START_TIME_KEY + babyID, date.time.toString())
    }

    fun clear(babyID: Int) {
        setIsTracking(babyID, false)
        sharedPreferences.setValue(START_TIME_KEY + babyID, "")
    }
}
