/*
 * Backs a dialog for choosing when the baby started solids: it shows the chosen date, opens a
 * bounded date picker and sends the date to the baby service on confirm. A successful reply is
 * saved to shared preferences before onConfirm runs, while an error calls onDismiss instead.
 * startDate and dateText change together only through setDate.
 */
package tech.telsalor.telrino.app.viewmodel.secondary

import android.content.Context
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.TemplateHelper
import tech.telsalor.telrino.data.api.models.baby.IBabySolidsUpdate
import tech.telsalor.telrino.data.api.services.IBabyService
import tech.telsalor.telrino.data.preferences.getAssumedSolidStartDate
import tech.telsalor.telrino.data.preferences.babyName
import tech.telsalor.telrino.data.preferences.currentWeek
import tech.telsalor.telrino.data.preferences.setAssumedSolidStartDate
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.data.setCurrentBaby
import tech.telsalor.telrino.extensions.addDatePickerDialog
import tech.telsalor.telrino.extensions.addDays
import tech.telsalor.telrino.extensions.addMinutes
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.toCalendar
import tech.telsalor.telrino.extensions.toDate

class SolidsStartDateDialogViewModel (
    private val context: Context,
    private val babyId : Int,
    private val babiesService: IBabyService,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit
) : ViewModel() {

    private val currentBabyName : String = context.sharedPrefs().babyName ?: ""

    val titleText : MutableLiveData<String> =
        MutableLiveData(
            TemplateHelper.Factory.parse(
                context.resources.getString(R.string.solids_when_title),
                currentBabyName
            )
        )
    var startDate : Date = Date()
    private val dateText : MutableLiveData<String> = MutableLiveData("")
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    private val disposable = CompositeDisposable()

    /**
     * Fills dateText at once, so the dialog opens showing the construction-time date rather than
     * an empty string.
     */
    init {
        setDate(startDate)
    }

    fun getDateText() : MutableLiveData<String> {
        return dateText
    }

    private fun setDate(date: Date) {
        startDate = date
        // Formats the date as zero-padded day, month and four-digit year, separated by slashes.
        dateText.value = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(startDate)
    }

    fun onCalendarClicked(view: View) {
        // Earliest selectable date lies (current week - 17) weeks back, latest is a minute ago
        val minDate = context.sharedPrefs().currentWeek!!.replace("w","",false).toInt() - 17
        // The stored week must be "w" followed by a number, matched case-sensitively, or toInt
        // throws. For w20, 20 - 17 gives 3, so the earliest date is 21 days before now. The picker
        // opens on startDate, and a picked date goes through setDate.
        context.addDatePickerDialog(
            startDate.toCalendar(),
            { date -> setDate(date.toDate()) },
            Date().addDays(minDate * -7).time,
            Date().addMinutes(-1).time
        )
    }

    fun onConfirmed(view: View) {
        loading.value = true
        try {
            val updateSubscription =
                babiesService.updateSolids(
                    IBabySolidsUpdate(startDate),
                    babyId.toString()
                ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Persist baby changes
                        if (context.sharedPrefs().getAssumedSolidStartDate(babyId))
                            // Clears the per-baby assumed-start flag only if it is set, now that a
                            // date chosen in this dialog has been saved.
                            context.sharedPrefs().setAssumedSolidStartDate(babyId, false)
                        // it is the baby record returned by updateSolids, stored as the current
                        // baby in shared preferences.
                        context.sharedPrefs().setCurrentBaby(it)
                        onConfirm()
                    }) {
                        // Any error emitted by the request skips both preference updates and calls
                        // onDismiss instead of onConfirm.
                        onDismiss()
                    }
            // Kept in the composite so this subscription is disposed together with the others it
            // holds.
            updateSubscription disposedBy disposable
        } catch (e : Exception) {
            // Only exceptions thrown while building the request land here. Errors emitted later go
            // to the error handler above.
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    fun onDismiss(view: View) {
        onDismiss()
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
