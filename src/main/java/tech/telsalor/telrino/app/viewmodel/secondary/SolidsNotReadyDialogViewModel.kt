/*
 * Supplies a dialog's title and closing body text, each a string resource filled in with the
 * current baby's name. It forwards the dismiss click to a callback supplied by the caller.
 */
package tech.telsalor.telrino.app.viewmodel.secondary

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.TemplateHelper
import tech.telsalor.telrino.data.preferences.babyName
import tech.telsalor.telrino.data.preferences.sharedPrefs

class SolidsNotReadyDialogViewModel (
    private val context: Context,
    private val onDismiss: () -> Unit
) : ViewModel() {

    /**
     * Read once at construction. With no stored name, both templates are filled with an empty
     * string.
     */
    private val currentBabyName : String = context.sharedPrefs().babyName ?: ""

    val bodyTextEnd : MutableLiveData<String> =
        MutableLiveData(
            TemplateHelper.Factory.parse(
                context.resources.getString(R.string.solids_not_ready_body_end),
                currentBabyName
            )
        )
    val titleText : MutableLiveData<String> =
        MutableLiveData(
            TemplateHelper.Factory.parse(
                context.resources.getString(R.string.solids_not_ready_title),
                currentBabyName
            )
        )

    /**
     * The View parameter only fits the layout click-handler signature. The call goes to the
     * constructor callback.
     */
    fun onDismiss(view: View) {
        onDismiss()
    }
}
