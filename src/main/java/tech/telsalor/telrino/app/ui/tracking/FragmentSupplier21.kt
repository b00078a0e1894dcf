/*
 * A zero-argument function that returns the fragment captured at construction every time it is
 * invoked.
 */
package tech.telsalor.telrino.app.ui.tracking

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentSupplier21(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
