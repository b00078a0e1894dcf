/*
 * Calls the wrapped producer on every invoke, so a new owner lookup happens each time and nothing
 * is cached.
 */
package tech.telsalor.telrino.app.ui.primary

import androidx.lifecycle.ViewModelStoreOwner

class HomePregnancyFragmentViewModelsDefault17(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()

    }
}
