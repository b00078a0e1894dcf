/*
 * Supplies the ViewModelStore of an owner held in a Lazy. The owner is resolved on the first
 * invoke, not when this object is built.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
