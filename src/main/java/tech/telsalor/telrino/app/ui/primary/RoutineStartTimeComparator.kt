/*
 * Orders items ascending by the millisecond value nowWithTime gives for each startTime; every item
 * must be an IRoutineCombined with a non-null startTime, or the cast or !! throws.
 */
package tech.telsalor.telrino.app.ui.primary

import java.util.Comparator

import tech.telsalor.telrino.data.api.models.routine.IRoutineCombined
import tech.telsalor.telrino.extensions.nowWithTime

class RoutineStartTimeComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val time1 = nowWithTime((o1 as IRoutineCombined).startTime!!)!!.timeInMillis
        val time2 = nowWithTime((o2 as IRoutineCombined).startTime!!)!!.timeInMillis
        return time1.compareTo(time2)
    }
}
