package tech.telsalor.telrino.app.ui.primary

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Factory producer for [viewModels]: the owner's default [ViewModelProvider.Factory], else the fragment's. */
@MainThread
@Suppress("FunctionName")
fun Fragment.OwnerFactoryProducer(ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelProvider.Factory = {
    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: defaultViewModelProviderFactory
}
