/*
 * Chooses the ViewModelProvider.Factory for a ViewModel request, preferring the lazily resolved
 * owner's default factory and otherwise using the given fragment's default factory.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ResponsiveRoutineFragmentViewModelFactoryProducer(
    private val viewModelsFragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value resolves the owner; an owner without defaults defers to the
     * fragment.
     */
    override fun invoke() = ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            viewModelsFragment.defaultViewModelProviderFactory
        }
    } ?: viewModelsFragment.defaultViewModelProviderFactory
}
