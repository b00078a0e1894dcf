/*
 * Returns the ViewModelStore of the lazily resolved owner. The Lazy produces the owner on the
 * first call and caches it for later calls.
 */
package tech.telsalor.telrino.app.ui.primary

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomePregnancyFragmentViewModelsDefault13(
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer.value.viewModelStore

    }
}
