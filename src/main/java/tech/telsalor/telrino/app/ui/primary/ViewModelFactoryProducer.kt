/*
 * Builds the lazy factory producer for viewModels, which resolves the factory only when it is
 * invoked.
 */
package tech.telsalor.telrino.app.ui.primary

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Factory producer for [viewModels]: the owner's default [ViewModelProvider.Factory], else the fragment's. */
@MainThread
@Suppress("FunctionName")
inline fun Fragment.ViewModelFactoryProducer(
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    // The owner is read from ownerDelegate at call time. An owner without a default factory falls
    // back to this fragment's own factory.
    return {
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: defaultViewModelProviderFactory
    }
}
