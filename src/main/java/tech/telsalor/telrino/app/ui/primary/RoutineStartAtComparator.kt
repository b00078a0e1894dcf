/*
 * Orders Routine items ascending by startAt parsed with toRoutineDateTime; compareValues puts
 * items whose startAt is null or unparsed before all dated ones.
 */
package tech.telsalor.telrino.app.ui.primary

import java.util.Comparator

import tech.telsalor.telrino.data.api.models.responsive_routine.Routine
import tech.telsalor.telrino.extensions.toRoutineDateTime

class RoutineStartAtComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val time1: Long? = (o1 as Routine).startAt?.toRoutineDateTime()?.time
        val time2: Long? = (o2 as Routine).startAt?.toRoutineDateTime()?.time
        return compareValues(time1, time2)
    }
}
