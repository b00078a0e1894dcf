/*
 * Returns the factory used to build a view model. It takes the lazy owner's default factory when
 * the owner has a non-null one, and otherwise the fragment's own default factory.
 */
package tech.telsalor.telrino.app.ui.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FactoryGetter25(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Accessing the Lazy here may be the first read and so triggers the owner producer.
        ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                // A null default factory from the owner is skipped rather than returned.
                owner.defaultViewModelProviderFactory?.let { return it }

            return fragment.defaultViewModelProviderFactory
        }
    }
}
