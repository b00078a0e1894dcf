/*
 * Holds one routine item for a week: string start and end times, type id and comment.
 */
package tech.telsalor.telrino.data.api.models.routine

data class IRoutineHome(val id: Int,
                        val startTime: String,
                        val endTime: String,
                        val week: Int,
                        val routineTypeId: Int,
                        val comment: String)
