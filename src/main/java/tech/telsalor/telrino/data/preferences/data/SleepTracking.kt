/*
 * Persists a per-baby sleep-timer flag and start time in SharedPreferences, keying each by a
 * prefix plus the baby ID. Start times are stored as epoch milliseconds in a string.
 */
package tech.telsalor.telrino.data.preferences.data

import android.content.SharedPreferences
import java.util.Date
import tech.telsalor.telrino.data.preferences.getValue
import tech.telsalor.telrino.data.preferences.setValue

class SleepTracking(private val sharedPreferences: SharedPreferences) {

    private val IS_TRACKING_KEY = "ps.data.SleepTracking.is_tracking_"
    private val START_TIME_KEY = "ps.data.SleepTracking.start_time_"

    fun isTracking(babyID: Int): Boolean {
        // Only the exact string true counts; a missing value reads as not tracking.
        return sharedPreferences.getValue(IS_TRACKING_KEY + babyID) == "true"
    }

    fun setIsTracking(babyID: Int, isTracking: Boolean) {
        sharedPreferences.setValue(IS_TRACKING_KEY + babyID, isTracking.toString())
    }

    fun startTime(babyID: Int): Date? {
        val startTime = sharedPreferences.getValue(START_TIME_KEY + babyID)
        return startTime?.takeIf { it.isNotEmpty() }?.let {
            Date().apply { time = it.toLong() }
        }
    }

    fun setStartTime(babyID: Int, date: Date) {
        sharedPreferences.setValue(START_TIME_KEY + babyID, date.time.toString())
    }

    /**
     * Writes an empty start time instead of removing it; startTime reads that as null.
     */
    fun clear(babyID: Int) {
        setIsTracking(babyID, false)
        sharedPreferences.setValue(START_TIME_KEY + babyID, "")
    }
}
