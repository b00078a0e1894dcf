/*
 * Builds the CreationExtras for a view model. An explicit extras producer takes priority, and
 * otherwise the lazy owner supplies its default extras, or CreationExtras.Empty when it has none.
 */
package tech.telsalor.telrino.app.ui.tracking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ExtrasGetter24(
    private val extrasProducer: Function0<*>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The owner Lazy is left untouched whenever this producer returns a non-null value. A
        // value of the wrong type throws at the cast.
        extrasProducer?.invoke()?.let { return it as CreationExtras }

        ownerDelegate.value.let { storeOwner ->
            return if (storeOwner is HasDefaultViewModelProviderFactory)
                // The default extras are used only when the owner implements
                // HasDefaultViewModelProviderFactory.
                storeOwner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
