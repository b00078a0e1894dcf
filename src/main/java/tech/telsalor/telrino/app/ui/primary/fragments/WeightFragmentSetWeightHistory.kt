/*
 * Callable wrapper forwarding each weight-history list unchanged to the held WeightFragment's
 * setWeightHistory, for use as a list callback.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import tech.telsalor.telrino.data.api.models.weightHistory.IWeightHistoryWithOffset

private class WeightFragmentSetWeightHistory(
    private val receiver: WeightFragment
) :
    (List<IWeightHistoryWithOffset>) -> Unit {
    override fun invoke(p1: List<IWeightHistoryWithOffset>) = receiver.setWeightHistory(p1)
}
