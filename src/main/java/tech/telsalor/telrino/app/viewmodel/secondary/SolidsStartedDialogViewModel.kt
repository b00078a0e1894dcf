/*
 * Supplies the texts for a two-button dialog about solids, where the stopping flag chooses between
 * the stop and started wording. The two button clicks are forwarded to the caller's callbacks.
 */
package tech.telsalor.telrino.app.viewmodel.secondary

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlin.reflect.KFunction0

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.TemplateHelper
import tech.telsalor.telrino.data.preferences.babyName
import tech.telsalor.telrino.data.preferences.sharedPrefs

class SolidsStartedDialogViewModel (
    context: Context,
    private val onDismiss : KFunction0<Unit>,
    private val onConfirm: () -> Unit,
    stopping : Boolean
    ) : ViewModel() {

    private val currentBabyName : String = context.sharedPrefs().babyName ?: ""

    /**
     * When stopping is true, the stop title is used, otherwise the started title. Either is filled
     * with the baby's name, or an empty string if none is stored.
     */
    val titleText : MutableLiveData<String> =
        MutableLiveData(
            TemplateHelper.Factory.parse(
                when(stopping) {
                    true -> context.resources.getString(R.string.solids_stop_title)
                    false -> context.resources.getString(R.string.solids_started_title)
                },
                currentBabyName
            )
        )
    /**
     * Fixed literals rather than string resources, so this label follows the stopping flag but not
     * the device language.
     */
    val negativeButtonText: MutableLiveData<String> =
        MutableLiveData(
            when (stopping) {
                true -> "No"
                false -> "Not yet"
            }
        )

    fun onConfirmed(view: View) {
        onConfirm()
    }

    fun onDismiss(view: View) {
        onDismiss.invoke()
    }
}
