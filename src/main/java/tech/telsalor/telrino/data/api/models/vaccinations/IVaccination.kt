/*
 * Holds ids, a header flag and text, plus optional body and date strings.
 */
package tech.telsalor.telrino.data.api.models.vaccinations

data class IVaccination(
        var id: Int,
        var isHeader: Boolean,
        var vaccinationLinkId: Int,
        var body: String?,
        var header: String,
        var date: String?
)
