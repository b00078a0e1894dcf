/*
 * Orders combined routines by start time: each startTime is mapped through nowWithTime and the
 * resulting milliseconds are compared, with compareValues placing a null before any non-null time.
 */
package tech.telsalor.telrino.app.ui.primary

import kotlin.comparisons.compareValues
import tech.telsalor.telrino.data.api.models.routine.IRoutineCombined
import tech.telsalor.telrino.extensions.nowWithTime

class RoutineFragmentSetViewComparator: Comparator<IRoutineCombined> {
    override fun compare(o1: IRoutineCombined, o2: IRoutineCombined): Int {
        return compareValues(nowWithTime(o1.startTime)?.timeInMillis, nowWithTime(o2.startTime)?.timeInMillis)
    }
}
