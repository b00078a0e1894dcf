/*
 * Chooses the CreationExtras for creating a view model. The caller's extras producer wins, then
 * the lazy owner's default extras, and CreationExtras.Empty is the last resort.
 */
package tech.telsalor.telrino.app.ui.tracking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ExtrasGetter14(
    private val extrasProducer: Function0<*>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A missing producer and a null result both fall through to the owner. A non-null result
        // of another type throws at the cast.
        extrasProducer?.invoke()?.let { return it as CreationExtras }

        ownerDelegate.value.let { storeOwner ->
            return if (storeOwner is HasDefaultViewModelProviderFactory)
                // The producer is called before the owner Lazy is read, so the owner is only
                // forced when the producer gives nothing.
                storeOwner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
