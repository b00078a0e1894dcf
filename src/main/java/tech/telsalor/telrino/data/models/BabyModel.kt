/*
 * Mutable holder for one baby's text fields plus an IBaby reference; each lateinit field throws if
 * read before assignment.
 */
package tech.telsalor.telrino.data.models

import java.util.Date
import tech.telsalor.telrino.data.api.models.baby.IBaby

class BabyModel {
    lateinit var name: String
    lateinit var dateOfBirth: String
    lateinit var weight: String
    lateinit var ageDisplay: String
    var dueDate: Date? = null
    var image: String? = null
    lateinit var baby: IBaby
}
