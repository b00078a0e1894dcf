/*
 * Mutable row holder that pairs display text with an IVaccination. header, body and vaccination
 * are lateinit. date may stay null, and both flags default to false.
 */
package tech.telsalor.telrino.data.models

import tech.telsalor.telrino.data.api.models.vaccinations.IVaccination

class VaccinationModel {
    lateinit var header: String
    var date: String? = null
    var completed = false
    lateinit var body: String
    var isHeader = false
    lateinit var vaccination: IVaccination
}
