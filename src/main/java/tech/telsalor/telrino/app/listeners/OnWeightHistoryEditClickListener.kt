/*
 * Callback that receives the WeightEntryModel whose edit action was clicked.
 */
package tech.telsalor.telrino.app.listeners

import tech.telsalor.telrino.data.models.WeightEntryModel

interface OnWeightHistoryEditClickListener {
    fun onItemClick(item: WeightEntryModel)
}
