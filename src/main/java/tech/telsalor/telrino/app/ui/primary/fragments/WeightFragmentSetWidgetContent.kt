/*
 * Callable wrapper forwarding each received widget content unchanged to the held WeightFragment's
 * setWidgetContent.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import tech.telsalor.telrino.data.api.models.IWIdgetContent

private class WeightFragmentSetWidgetContent(
    private val receiver: WeightFragment
) :
    (IWIdgetContent) -> Unit {
    override fun invoke(p1: IWIdgetContent) = receiver.setWidgetContent(p1)
}
