/*
 * Holds a header and a due-date display string, both mutable.
 */
package tech.telsalor.telrino.data.api.models.vaccinations

data class INextVaccination(
        var header: String,
        var dueDateDisplay: String
)
