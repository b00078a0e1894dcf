/*
 * A zero-argument function that invokes the given producer and casts the result to
 * ViewModelStoreOwner. Any other result type throws at the cast.
 */
package tech.telsalor.telrino.app.ui.tracking

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerProducer12(private val ownerProducer: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
