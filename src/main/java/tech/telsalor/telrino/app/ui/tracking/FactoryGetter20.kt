/*
 * Resolves the ViewModelProvider.Factory for a view model. The owner's default factory is used
 * when it is available and non-null, and otherwise the fragment's default factory.
 */
package tech.telsalor.telrino.app.ui.tracking

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FactoryGetter20(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the owner Lazy, running its producer on first access only.
        ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory?.let { return it }
            // This is reached when the owner lacks a default factory or returns null for it.
            return fragment.defaultViewModelProviderFactory
        }
    }
}
