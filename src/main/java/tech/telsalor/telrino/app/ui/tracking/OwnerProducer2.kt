/*
 * A zero-argument function that calls another producer and casts the result to
 * ViewModelStoreOwner. A result of any other type makes the cast throw.
 */
package tech.telsalor.telrino.app.ui.tracking

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerProducer2(private val ownerProducer: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
