/*
 * Creates SolidsNotReadyDialogViewModel with a context and a dismiss callback, which a no-argument
 * constructor call could not supply. modelClass is ignored, and every call returns a new instance.
 */
package tech.telsalor.telrino.app.viewmodel.secondary

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SolidsNotReadyDialogViewModelFactory(
    private val context: Context,
    private val onDismiss: () -> Unit,
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T: ViewModel> create(modelClass: Class<T>):T {
        return SolidsNotReadyDialogViewModel(
            context,
            onDismiss,
        ) as T
    }
}
