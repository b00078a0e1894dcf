/*
 * Base class for dialog fragments that fill the screen. onCreate applies the full-screen theme,
 * and onCreateView inflates the subclass binding and then calls onBindingCreated. onStart
 * stretches the window to match its parent, and onDestroyView drops the binding. Subclasses supply
 * the layout, the binding inflation and the view model.
 */
package tech.telsalor.telrino.app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import tech.telsalor.telrino.R

abstract class FullScreenDialog<VB : ViewBinding, VM : ViewModel> : DialogFragment() {

    @get:LayoutRes
    protected abstract val layout: Int

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun onBindingCreated()

    protected lateinit var viewModelProvider: ViewModelProvider
    protected abstract val viewModel: VM
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside the view lifecycle.
     */
    protected val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this._binding = inflateBinding(inflater, container)
        // Runs only after the binding is stored, so subclass setup can read binding.
        onBindingCreated()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val window: Window = dialog!!.window!!
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    fun onDismiss() = dismiss()

    /**
     * Uses the class's toString as the fragment tag.
     */
    fun show(fragmentManager: FragmentManager) = show(fragmentManager, javaClass.toString())

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
