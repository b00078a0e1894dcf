/*
 * Callable wrapper passing each received tip-content list straight to the held WeightFragment's
 * setTipContent.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import tech.telsalor.telrino.data.api.models.ITipContent

private class WeightFragmentSetTipContent(
    private val receiver: WeightFragment
) :
    (List<ITipContent>) -> Unit {
    override fun invoke(p1: List<ITipContent>) = receiver.setTipContent(p1)
}
