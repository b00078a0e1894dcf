/*
 * Resolves CreationExtras in order: the explicit extras producer, then the owner's default extras,
 * then CreationExtras.Empty.
 */
package tech.telsalor.telrino.app.ui.tracking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ExtrasGetter19(
    private val extrasProducer: Function0<*>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Both a null producer and a null result fall through. A non-null result that is not
        // CreationExtras throws at the cast.
        extrasProducer?.invoke()?.let { return it as CreationExtras }

        ownerDelegate.value.let { storeOwner ->
            return if (storeOwner is HasDefaultViewModelProviderFactory)
                // Owners that lack HasDefaultViewModelProviderFactory get CreationExtras.Empty
                // instead of default extras.
                storeOwner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
