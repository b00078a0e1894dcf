/*
 * Gives the factory for a view model. It prefers the lazy owner's default
 * ViewModelProvider.Factory and falls back to the fragment's default factory when the owner has
 * none.
 */
package tech.telsalor.telrino.app.ui.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FactoryGetter15(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Accessing value initializes the owner Lazy on first use, and later calls see the same
        // owner.
        ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                // Only an owner implementing HasDefaultViewModelProviderFactory that returns a
                // non-null factory takes this early return.
                owner.defaultViewModelProviderFactory?.let { return it }

            return fragment.defaultViewModelProviderFactory
        }
    }
}
