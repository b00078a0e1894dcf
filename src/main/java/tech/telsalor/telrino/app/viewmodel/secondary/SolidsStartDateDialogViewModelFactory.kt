/*
 * Creates SolidsStartDateDialogViewModel for ViewModelProvider with the context, baby id, baby
 * service and both callbacks. modelClass is ignored: every call returns a new instance from the
 * same stored arguments, and the unchecked cast relies on that class being requested.
 */
package tech.telsalor.telrino.app.viewmodel.secondary

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import tech.telsalor.telrino.data.api.services.IBabyService

class SolidsStartDateDialogViewModelFactory(
    private val context: Context,
    private val babyId : Int,
    private val babiesService: IBabyService,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("unchecked_cast")
    override fun <T: ViewModel> create(modelClass: Class<T>):T {
        return SolidsStartDateDialogViewModel(
            context,
            babyId,
            babiesService,
            onDismiss,
            onConfirm) as T
    }
}
