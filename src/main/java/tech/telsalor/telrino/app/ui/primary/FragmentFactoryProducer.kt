package tech.telsalor.telrino.app.ui.primary

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment

/** Owner producer for [viewModels]: returns the [Fragment] itself. */
@MainThread
@Suppress("FunctionName")
fun Fragment.FragmentFactoryProducer(): () -> Fragment = { this }
