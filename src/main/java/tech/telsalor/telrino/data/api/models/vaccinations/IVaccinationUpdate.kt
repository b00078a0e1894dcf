/*
 * Pairs a link id with a java.util.Date; both are mutable.
 */
package tech.telsalor.telrino.data.api.models.vaccinations

import java.util.Date

data class IVaccinationUpdate(var vaccinationLinkId: Int, var date: Date)
