/*
 * A zero-argument function that always returns the fragment it was built with, so it can serve as
 * a fragment producer.
 */
package tech.telsalor.telrino.app.ui.tracking

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentSupplier1(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
