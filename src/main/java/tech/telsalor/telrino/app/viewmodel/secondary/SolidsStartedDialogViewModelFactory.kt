/*
 * Creates SolidsStartedDialogViewModel for ViewModelProvider from a context, a dismiss function
 * reference, a confirm lambda and the stopping flag. modelClass is ignored, so every call returns
 * a new instance of that class.
 */
package tech.telsalor.telrino.app.viewmodel.secondary

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kotlin.reflect.KFunction0

class SolidsStartedDialogViewModelFactory(
    private val context: Context,
    private val onDismiss: KFunction0<Unit>,
    private val onConfirm: () -> Unit,
    private val stopping : Boolean
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T: ViewModel> create(modelClass: Class<T>):T {
        return SolidsStartedDialogViewModel(
            context,
            onDismiss,
            onConfirm,
            stopping) as T
    }
}
