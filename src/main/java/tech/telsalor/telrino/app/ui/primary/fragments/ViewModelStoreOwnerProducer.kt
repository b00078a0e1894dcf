/*
 * Turns a producer of Any into a ViewModelStoreOwner producer by casting each result. A result
 * that is not an owner throws ClassCastException.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
