/*
 * Bundles date and weight strings with an entry; each lateinit field throws if read before
 * assignment.
 */
package tech.telsalor.telrino.data.models

import tech.telsalor.telrino.data.api.models.weightHistory.IWeightHistoryWithOffset

class WeightEntryModel {
    lateinit var date: String
    lateinit var weight: String
    lateinit var weightEntry: IWeightHistoryWithOffset
}
