/*
 * Drives the tracking bottom sheet by exposing the date label, current panel type and
 * more-expanded flag as LiveData. It fetches the baby's tracking summary on creation and after
 * every onUpdated. Each result goes to the registered SummaryLoadedDelegate listeners on the main
 * thread. As a panel and category delegate it relays type changes to moreTappedDelegate and to
 * TrackingPanelTypeChangedDelegate listeners. bind must be called before onCloseClicked, since it
 * supplies the lateinit sheet behaviour and fills the date.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate
import tech.telsalor.telrino.data.api.services.ITrackingService
import tech.telsalor.telrino.extensions.disposedBy

import timber.log.Timber

class TrackingViewModel(
    private val trackingApi: ITrackingService,
    private val babyId: Int,
    private val moreTappedDelegate: MoreTappedDelegate,
    private val delegate: TrackingPanelDelegate?
) : ViewModel(), TrackingPanelDelegate, CategoryPanelDelegate {

    /**
     * Unset until bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    val date = MutableLiveData("")
    val panelType = MutableLiveData(TrackingPanelType.FEED)
    val moreExpanded = MutableLiveData(true)

    private val disposable = CompositeDisposable()
    /**
     * Listeners added after a summary arrives receive only the next fetch, which onUpdated
     * triggers.
     */
    private val delegates = mutableListOf<SummaryLoadedDelegate>()
    private val typeChangeDelegates = mutableListOf<TrackingPanelTypeChangedDelegate>()

    init {
        loadSummary()
    }

    fun addSummaryLoadedDelegate(delegate: SummaryLoadedDelegate) {
        this.delegates.add(delegate)
    }

    fun addTypeChangedDelegate(delegate: TrackingPanelTypeChangedDelegate) {
        this.typeChangeDelegates.add(delegate)
    }

    private fun loadSummary() {
        try {
            // Failures are ignored, so listeners receive nothing for that fetch.
            trackingApi.getSummary(babyId.toString()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                delegates.forEach { d -> d.onSummaryLoaded(it) }
            }, {
            }).disposedBy(disposable)
        } catch (e: Exception) {
            Timber.tag("JMC-Network").d(e)
        }
    }

    private fun setDate() {
        // Example: on 3 March the label reads '3 March' in an English locale; it shows the day
        // bind ran and is not refreshed later.
        val format = SimpleDateFormat("d MMMM", Locale.getDefault())
        this.date.value = format.format(Date())
    }

    fun onCloseClicked() {
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    fun onMoreClicked(_view: View) {
        moreExpanded.value = !moreExpanded.value!!
        moreTappedDelegate.onMoreTapped(panelType.value!!)
    }

    /**
     * The type is set before it is read back, so the !! cannot fail; typeChangeDelegates are not
     * told here, only through notifyPanelTypeChanged.
     */
    override fun setPanelType(type: TrackingPanelType) {
        this.panelType.value = type
        moreTappedDelegate.onMoreTapped(panelType.value!!)
    }

    override fun setMoreExpanded(expanded: Boolean) {
        this.moreExpanded.value = expanded
    }

    override fun notifyPanelTypeChanged(type: TrackingPanelType) {
        typeChangeDelegates.forEach { it.onPanelTypeChanged(type) }
    }

    fun bind(bottomSheetBehavior: BottomSheetBehavior<View>) {
        this.bottomSheetBehavior = bottomSheetBehavior
        this.setDate()
    }

    /**
     * Reloads the summary for local listeners, then forwards the event to the outer delegate if
     * one was given.
     */
    override fun onUpdated() {
        loadSummary()
        delegate?.onUpdated()
    }

    override fun onCleared() {
        disposable.dispose()
        super.onCleared()
    }

}
