/*
 * Returns the same fragment it was built with each time it is invoked.
 */
package tech.telsalor.telrino.app.ui.primary

import androidx.fragment.app.Fragment

class HomePregnancyFragmentViewModelsDefault11(
    private val thisRef: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisRef

    }
}
