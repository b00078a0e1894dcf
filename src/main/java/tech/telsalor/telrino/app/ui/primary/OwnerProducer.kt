package tech.telsalor.telrino.app.ui.primary

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModelStoreOwner

/** Function that gets the proper [ViewModelStoreOwner] out of [viewModels] invocation. */
@MainThread
@Suppress("FunctionName")
fun OwnerProducer(ownerProducer: (() -> ViewModelStoreOwner)): () -> ViewModelStoreOwner = { ownerProducer() }
