/*
 * Callable wrapper forwarding each weight-means list unchanged to the held WeightFragment's
 * setWeightMeans.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import tech.telsalor.telrino.data.api.models.weightMeans.IWeightMean

private class WeightFragmentSetWeightMeans(
    private val receiver: WeightFragment
) :
    (List<IWeightMean>) -> Unit {
    override fun invoke(p1: List<IWeightMean>) = receiver.setWeightMeans(p1)
}
