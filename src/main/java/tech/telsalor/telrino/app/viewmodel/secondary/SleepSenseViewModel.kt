/*
 * Drives a sleep-tracking screen: it loads summary widget text, tips, a sleep log and a paged
 * sleep pattern from services, and publishes them through LiveData that the bound fragment reads.
 * Almost every data load and navigation action goes through isFreemiumOrBabySubscribedCheck, which
 * picks a callback from the subscription state captured at construction. Each network result is
 * observed on the main thread and then calls back into the fragment to rebuild its tables or
 * lists. A selected sleep entry is kept for the edit panel, whose edit and delete buttons open the
 * tracking dialog or a confirmation. After an edit, the dialog's onUpdated callback triggers a
 * reload.
 */
package tech.telsalor.telrino.app.viewmodel.secondary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.ui.primary.fragments.SleepSenseFragment
import tech.telsalor.telrino.app.ui.secondary.ArticlesAllFragment
import tech.telsalor.telrino.app.ui.secondary.SleepDetailFragment
import tech.telsalor.telrino.app.ui.tracking.SleepDialogFragment
import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate
import tech.telsalor.telrino.app.viewmodel.tracking.TrackingDialogDelegate
import tech.telsalor.telrino.data.api.models.ITipContent
import tech.telsalor.telrino.data.api.models.tracking.ISleepEntry
import tech.telsalor.telrino.data.api.models.tracking.ISleepLog
import tech.telsalor.telrino.data.api.models.tracking.ISleepPattern
import tech.telsalor.telrino.data.api.models.tracking.enums.SleepType
import tech.telsalor.telrino.data.api.models.transactions.SubscriptionOrFreemiumState
import tech.telsalor.telrino.data.api.services.ISleepContentService
import tech.telsalor.telrino.data.api.services.ITipService
import tech.telsalor.telrino.data.api.services.ITrackingService
import tech.telsalor.telrino.extensions.addDays
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.dpToFloat
import tech.telsalor.telrino.extensions.goToSubscription
import tech.telsalor.telrino.extensions.timeSinceStartOfDay
import tech.telsalor.telrino.views.AppRatingHelper
import timber.log.Timber

class SleepSenseViewModel(
    private val tipService: ITipService,
    private val sleepContentService: ISleepContentService,
    private val trackingService: ITrackingService,
    internal val activity: Activity,
    private val babyId: Int,
    private val fragment: SleepSenseFragment,
) : ViewModel(),
    TrackingPanelDelegate,
    TrackingDialogDelegate {

    /**
     * Bound to the main looper so the repeating clock runnable in init updates LiveData on the UI
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Every service subscription is added here through disposedBy, so they share one place to be
     * disposed.
     */
    private val disposable = CompositeDisposable()

    /**
     * Loading flags for the separate sections; loadingMore also acts as the guard that stops
     * loadOlderPattern from overlapping pages.
     */
    val loadingSleepData = MutableLiveData(false)
    val loadingTips = MutableLiveData(false)
    val loadingWidgets = MutableLiveData(false)
    val loadingMore = MutableLiveData(false)

    val daySleepHeader = MutableLiveData("")
    val daySleepBody = MutableLiveData("")
    val nightSleepHeader = MutableLiveData("")
    val nightSleepBody = MutableLiveData("")

    /**
     * Changed only through setTableTab, which ignores a tab that is already active.
     */
    val activeSleepTableTab = MutableLiveData(SleepTableTab.PATTERN)

    val sleepLogs = MutableLiveData<List<ISleepLog>>(emptyList())
    val sleepPattern = MutableLiveData<List<ISleepPattern>>(emptyList())

    val tips = MutableLiveData<List<ITipContent>>(emptyList())

    /**
     * Vertical position of the current-time marker, refreshed once a minute by the runnable
     * started in init.
     */
    val currentTimeOffset = MutableLiveData(0f)

    val editEntryVisible = MutableLiveData(false)
    /**
     * Holds the SleepType enum of the selected entry, while editEntryType holds its display text.
     */
    val editEntryTypeType = MutableLiveData(SleepType.DAY)
    val editEntryType = MutableLiveData("")
    val editEntrySecondaryLabel = MutableLiveData("")
    val editEntryDate = MutableLiveData("")
    val editEntryStartTime = MutableLiveData("")
    val editEntrySecondaryValue = MutableLiveData("")
    /**
     * Entry shown in the edit panel; the edit and delete handlers do nothing while it is null.
     */
    private var selectedEntry: ISleepEntry? = null

    /**
     * Anchor date for pattern requests. loadOlderPattern moves it back, and loadSleepPattern
     * resets it to the current date before reloading.
     */
    var patternDate: Date = Date()

    /**
     * Snapshot of the subscription state taken once in init; every isFreemiumOrBabySubscribedCheck
     * call reads this value.
     */
    private var _isBabySubscribedOrFreemium: MutableLiveData<SubscriptionOrFreemiumState>
    val isBabySubscribedOrFreemium: LiveData<SubscriptionOrFreemiumState> get() = _isBabySubscribedOrFreemium

    init {
        // Widget loading does not depend on subscription state, so it can start before the state
        // is read.
        loadWidgetData()

        // Must be assigned before any call to isFreemiumOrBabySubscribedCheck below, because that
        // check reads this field.
        _isBabySubscribedOrFreemium = MutableLiveData(Subscriptions.isBabySubscribedOrFreemiumState(activity))

        val loadDataSubroutine = {
            loadTips()
            loadSleepLog()
            loadSleepPattern()
        }

        // Data loads run only for freemium or subscribed babies. Each load function repeats the
        // same check internally.
        isFreemiumOrBabySubscribedCheck(
            freemiumCallback = loadDataSubroutine,
            subscribedCallback = loadDataSubroutine,
            otherCallback = null
        )

        // One immediate update, then a runnable that sets the time and reposts itself every minute
        // on the main handler.
        setCurrentTime()
        mainHandler.post(object : Runnable {
            override fun run() {
                setCurrentTime()
                mainHandler.postDelayed(this, TimeUnit.MINUTES.toMillis(1))
            }
        })
    }

    /**
     * Called by the tracking dialog after a change. It closes the edit panel and reloads both the
     * log and the pattern so they reflect the change.
     */
    override fun onUpdated() {
        setEntryForEditing(null)
        loadSleepLog()
        loadSleepPattern()
        setCurrentTime()
    }

    /**
     * The save, resume and discard callbacks are no-ops here; this view model reacts only through
     * onUpdated.
     */
    override fun didTapSave() {}

    override fun didTapResume() {}

    override fun didTapDiscard() {}

    override fun onCleared() {
        mainHandler.removeCallbacksAndMessages(null)
        disposable.clear()
        super.onCleared()
    }

    /**
     * Takes a quarter of timeSinceStartOfDay and converts it as dp into pixels. For example, a
     * value of 480 becomes dpToFloat(120).
     */
    private fun setCurrentTime() {
        val calendar = Calendar.getInstance()
        val timeSinceMidnight = calendar.timeSinceStartOfDay()
        val offsetDp = activity.dpToFloat(timeSinceMidnight / 4)
        currentTimeOffset.value = offsetDp.toFloat()
    }

    /**
     * Replaces the whole log list and asks the fragment to rebuild its log table. A failed request
     * shows a retry that runs this again; exceptions thrown while building the request are only
     * logged.
     */
    private fun loadSleepLog() {
        val loadDataSubroutine = {
            try {
                trackingService.getSleepLog(babyId.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        sleepLogs.value = it
                        fragment.initSleepLogTable()
                    }, { error ->
                        fragment.notifyFailedLoadWithRetry(error) {
                            loadSleepLog()
                        }
                    }).disposedBy(disposable)
            } catch (ex: java.lang.Exception) {
                Timber.tag("JMC-Network").d(ex)
            }
        }

        isFreemiumOrBabySubscribedCheck(
            freemiumCallback = loadDataSubroutine,
            subscribedCallback = loadDataSubroutine,
            otherCallback = null
        )
    }

    /**
     * Resets patternDate to now, loads that page and replaces the current list, so any pages
     * appended by loadOlderPattern are dropped. The loading flag is cleared on success and on
     * failure, which also offers a retry.
     */
    private fun loadSleepPattern() {
        val loadDataSubroutine = {
            loadingSleepData.value = true
            patternDate = Date()
            try {
                trackingService.getSleepPattern(babyId.toString(), patternDate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        sleepPattern.value = it
                        fragment.initSleepPatternTable()
                        loadingSleepData.value = false
                    }, { error ->
                        loadingSleepData.value = false
                        fragment.notifyFailedLoadWithRetry(error) {
                            loadSleepPattern()
                        }
                    }).disposedBy(disposable)
            } catch (ex: java.lang.Exception) {
                Timber.tag("JMC-Network").d(ex)
            }
        }

        isFreemiumOrBabySubscribedCheck(
            freemiumCallback = loadDataSubroutine,
            subscribedCallback = loadDataSubroutine,
            otherCallback = null
        )
    }

    /**
     * Fills the day and night widget texts from the home content. On failure, the fragment shows
     * an error whose retry calls this method again.
     */
    private fun loadWidgetData() {
        loadingWidgets.value = true
        try {
            sleepContentService.getHome(babyId.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    daySleepHeader.value = it.dayTop
                    daySleepBody.value = it.dayCenter
                    nightSleepHeader.value = it.nightTop
                    nightSleepBody.value = it.nightCenter

                    loadingWidgets.value = false
                }, { error ->
                    fragment.notifyFailedLoadWithRetry(error) {
                        loadWidgetData()
                    }
                }).disposedBy(disposable)
        } catch (ex: java.lang.Exception) {
            Timber.tag("JMC-Network").d(ex)
        }
    }

    /**
     * Requests tips for category "1". On success it passes the subscription state to the fragment,
     * which builds the tips list with it.
     */
    private fun loadTips() {

        val loadDataSubroutine = { isSubscribedOrFreemium: SubscriptionOrFreemiumState ->
            loadingTips.value = true
            try {
                tipService.get("1", babyId.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        tips.value = it

                        fragment.initTipsRecyclerView(isSubscribedOrFreemium)

                        loadingTips.value = false
                    }, { error ->
                        fragment.notifyFailedLoadWithRetry(error) {
                            loadTips()
                        }
                    }).disposedBy(disposable)
            } catch (ex: java.lang.Exception) {
                Timber.tag("JMC-Network").d(ex)
            }
        }

        // Read from Subscriptions at call time, not from the cached LiveData, and then handed to
        // the fragment with the tips.
        val subscriptionState = Subscriptions.isBabySubscribedOrFreemiumState(activity)

        isFreemiumOrBabySubscribedCheck(
            freemiumCallback = {
                loadDataSubroutine(subscriptionState)
            },
            subscribedCallback = {
                loadDataSubroutine(subscriptionState)
            },
            otherCallback = null
        )

        // Runs on every call regardless of subscription state, including retries triggered from a
        // failed tip load.
        AppRatingHelper().invokeAppRating(activity, fragment.parentFragmentManager)
    }

    /**
     * Pages backward in 14-day steps and appends each page. If 10 entries are shown and 7 older
     * ones arrive, the list grows to 17 and the table is rebuilt from index 10.
     */
    fun loadOlderPattern() {
        val loadDataSubroutine = loadData@{
            // Skip while a previous page is still loading
            if (loadingMore.value != false) {
                return@loadData
            }

            loadingMore.value = true
            // The date moves once the page arrives, so the next page continues from there.
            val olderDate = patternDate.addDays(-14)

            try {
                trackingService.getSleepPattern(babyId.toString(), olderDate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Relies on sleepPattern never holding null; it starts as an empty list
                        // and is only ever set to lists.
                        val prevList = sleepPattern.value!!.toMutableList()
                        val prevListOldSize = prevList.size
                        patternDate = olderDate

                        prevList.addAll(it)

                        sleepPattern.value = prevList

                        fragment.initSleepPatternTable(lastPosition = prevListOldSize)

                        loadingMore.value = false
                    }, { loadingMore.value = false }).disposedBy(disposable)
            } catch (ex: java.lang.Exception) {
                Timber.tag("JMC-Network").d(ex)
            }
        }

        isFreemiumOrBabySubscribedCheck(
            freemiumCallback = loadDataSubroutine,
            subscribedCallback = loadDataSubroutine,
            otherCallback = null
        )
    }

    /**
     * Closes the edit panel first, then deletes the recording by its id. The pattern and log are
     * reloaded on both success and error, so the tables match the server either way.
     */
    internal fun deleteEntry(patternEntry: ISleepEntry) {
        val sleepId = patternEntry.recording.id.toString()
        setEntryForEditing(null)
        try {
            trackingService.deleteSleep(babyId.toString(), sleepId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadSleepPattern()
                    loadSleepLog()
                }, { loadSleepPattern(); loadSleepLog() }).disposedBy(disposable)
        } catch (ex: java.lang.Exception) {
            Timber.tag("JMC-Network").d(ex)
        }
    }

    /**
     * Passing null hides the edit panel. Otherwise the panel is filled from the entry and the
     * fragment scrolls down so it is visible.
     */
    internal fun setEntryForEditing(patternEntry: ISleepEntry?) {
        selectedEntry = patternEntry
        if (patternEntry == null) {
            editEntryVisible.value = false
            return
        }

        editEntryTypeType.value = patternEntry.type
        when (patternEntry.type) {
            // The when covers both SleepType values, so editEntryType is always set for a non-null
            // entry.
            SleepType.DAY -> editEntryType.value = "Day sleep"
            SleepType.NIGHT -> editEntryType.value = "Night sleep"
        }

        // The label is always "Duration"; the value comes from the entry's quantity.
        editEntrySecondaryLabel.value = "Duration"
        editEntryDate.value = patternEntry.date
        editEntryStartTime.value = patternEntry.timeDescription
        editEntrySecondaryValue.value = patternEntry.quantity
        editEntryVisible.value = true

        fragment.scrollToBottom()
    }

    /** DATA BINDING FUNCTIONS **/
    fun onEditEntryClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Opens the sleep dialog on the selected recording, with this view model as both the panel
        // and the dialog delegate, so saving leads back to onUpdated.
        selectedEntry?.let {
            SleepDialogFragment.display(
                fragment.parentFragmentManager,
                this,
                this,
                it.recording
            )
        }
    }

    fun onDeleteEntryClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        selectedEntry?.let {
            AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle("Are you sure?")
                .setMessage("Are you sure you want to delete this recording?")
                .setCancelable(true)
                .setNegativeButton(
                    "No"
                ) { dialog, which ->
                    dialog.cancel()
                    // Cancelling rebuilds the log table through the fragment.
                    fragment.initSleepLogTable()
                }
                .setPositiveButton(
                    "Yes"
                ) { _, _ ->
                    val sleepEntry = selectedEntry
                    // Reads selectedEntry again when Yes is tapped, so an entry cleared after the
                    // dialog opened is not deleted.
                    if (sleepEntry != null) {
                        deleteEntry(sleepEntry)
                    }
                }
                .create()
                .show()
        }
    }

    /**
     * Only subscribed babies reach the full article list. Freemium and all other states go to the
     * subscription page.
     */
    fun onViewAllTipsClicked(@Suppress("UNUSED_PARAMETER") view: View) {

        val goToSubscriptionSubroutine = {
            goToSubscriptionPage()
        }

        // Uses tip category 1, the same category that loadTips requests.
        val goToArticlesSubroutine = {
            val bundle = Bundle()
            bundle.putInt("tipCategoryId", 1)

            val articlesFragment = ArticlesAllFragment()
            articlesFragment.arguments = bundle

            fragment.navigateToFragment(articlesFragment)
        }

        isFreemiumOrBabySubscribedCheck(
            freemiumCallback = goToSubscriptionSubroutine,
            subscribedCallback = goToArticlesSubroutine,
            otherCallback = goToSubscriptionSubroutine
        )
    }

    /**
     * Switching to a different tab clears the selection, so the edit and delete buttons do nothing
     * until a new entry is chosen.
     */
    fun setTableTab(tab: SleepTableTab) {
        if (activeSleepTableTab.value!! != tab) {
            activeSleepTableTab.value = tab
            selectedEntry = null
        }
    }

    /**
     * Finishes the host activity with RESULT_OK and a load_babies flag in the result intent.
     * Nothing happens if the fragment is no longer attached to an activity.
     */
    fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        fragment.activity?.let { activity ->
            val intent = Intent()
            intent.putExtra("load_babies", true)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    fun onTrackingClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        fragment.onTrackingShowClicked()
    }

    /**
     * Freemium users go to the fragment's subscription screen, subscribed users go to the day
     * detail page, and any other state uses goToSubscriptionPage.
     */
    fun onDaySleepClicked(@Suppress("UNUSED_PARAMETER") view: View) {

        val goToSubscriptionPageSubroutine = {
            fragment.goToSubscriptionScreen()
        }

        val goToSleepDetailSubroutine = {
            fragment.navigateToFragment(SleepDetailFragment.newInstance(true))
        }

        isFreemiumOrBabySubscribedCheck(
            freemiumCallback = goToSubscriptionPageSubroutine,
            subscribedCallback = goToSleepDetailSubroutine,
            otherCallback = { goToSubscriptionPage() }
        )
    }

    /**
     * Same routing as onDaySleepClicked, but the detail page is created with false for night
     * sleep.
     */
    fun onNightSleepClicked(@Suppress("UNUSED_PARAMETER") view: View) {

        val goToSubscriptionPageSubroutine = {
            fragment.goToSubscriptionScreen()
        }

        val goToSleepDetailSubroutine = {
            fragment.navigateToFragment(SleepDetailFragment.newInstance(false))
        }

        isFreemiumOrBabySubscribedCheck(
            freemiumCallback = goToSubscriptionPageSubroutine,
            subscribedCallback = goToSleepDetailSubroutine,
            otherCallback = { goToSubscriptionPage() }
        )
    }

    /** HELPER FUNCTIONS **/
    private fun isFreemiumOrBabySubscribedCheck(
        freemiumCallback: (() -> Unit)?,
        subscribedCallback: (() -> Unit)?,
        otherCallback: (() -> Unit)?
    ) {
        // If the cached state is null, no callback runs. Freemium is checked before subscribed, so
        // a state with both flags set takes the freemium path.
        _isBabySubscribedOrFreemium.value?.let { state ->
            if (state.isFreemium) {
                freemiumCallback?.let {
                    it()
                }
            } else if (state.isSubscribed) {
                subscribedCallback?.let {
                    it()
                }
            } else {
                otherCallback?.let {
                    it()
                }
            }
        }
    }

    /**
     * Opens the subscription flow; the first positional argument is false.
     */
    fun goToSubscriptionPage() {
        activity.goToSubscription(
            false
        )
    }
}
