/*
 * Wraps an existing Fragment as a no-argument function that always returns that same instance.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import androidx.fragment.app.Fragment

class FragmentProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
