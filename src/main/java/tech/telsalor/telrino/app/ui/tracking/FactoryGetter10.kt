/*
 * Picks the ViewModelProvider.Factory for a view model. It uses the owner's default factory when
 * the owner offers one, and otherwise falls back to the fragment's default factory.
 */
package tech.telsalor.telrino.app.ui.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FactoryGetter10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner, which runs its producer the first time if nothing
        // has read it before.
        ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                // A null factory from the owner falls through to the fragment's factory instead of
                // being returned.
                owner.defaultViewModelProviderFactory?.let { return it }

            return fragment.defaultViewModelProviderFactory
        }
    }
}
