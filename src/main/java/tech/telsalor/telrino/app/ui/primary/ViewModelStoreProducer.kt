package tech.telsalor.telrino.app.ui.primary

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function that gets the proper [ViewModelStoreOwner.getViewModelStore] out of [viewModels]
 * invocation.
 */
@MainThread
@Suppress("FunctionName")
public inline fun ViewModelStoreProducer(
    ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelStore = { ownerDelegate.value.viewModelStore }
