/*
 * Wraps a producer function and casts what it returns to ViewModelStoreOwner. A value of any other
 * type makes the call throw.
 */
package tech.telsalor.telrino.app.ui.tracking

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class OwnerProducer17(private val ownerProducer: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
