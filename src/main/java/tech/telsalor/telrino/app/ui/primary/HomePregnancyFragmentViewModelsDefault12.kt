/*
 * Calls the wrapped producer on every invoke, so the owner is looked up again each time instead of
 * being cached.
 */
package tech.telsalor.telrino.app.ui.primary

import androidx.lifecycle.ViewModelStoreOwner

class HomePregnancyFragmentViewModelsDefault12(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()

    }
}
