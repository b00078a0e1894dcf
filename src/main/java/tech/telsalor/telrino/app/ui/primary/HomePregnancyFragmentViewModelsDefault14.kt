/*
 * Supplies the ViewModel creation extras. It uses the caller's extrasProducer when one is given,
 * then the owner's default extras if the owner has a default factory, and otherwise
 * CreationExtras.Empty.
 */
package tech.telsalor.telrino.app.ui.primary

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HomePregnancyFragmentViewModelsDefault14(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is resolved only when no extrasProducer was supplied.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerProducer.value
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras else CreationExtras.Empty

        }
    }
}
