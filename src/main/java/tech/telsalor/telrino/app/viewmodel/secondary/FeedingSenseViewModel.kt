/*
 * Backs the feeding screen: it loads feed tables, widgets, logs, patterns, tips and a featured
 * recipe from the services and publishes them as LiveData for the fragment's bindings. The
 * construction block picks the starting feed mode and starts the first loads. Almost every load
 * and toggle goes through isFreemiumOrBabySubscribedCheck, which picks a callback from the
 * subscription state read once at construction. Each request is observed on the main thread,
 * writes its LiveData and then calls back into the fragment to rebuild a table or list. All
 * subscriptions are collected in one CompositeDisposable.
 */
package tech.telsalor.telrino.app.viewmodel.secondary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.ui.primary.fragments.FeedingSenseFragment
import tech.telsalor.telrino.app.ui.primary.fragments.RecipesFragment
import tech.telsalor.telrino.app.ui.primary.fragments.ShoppingListFragment
import tech.telsalor.telrino.app.ui.secondary.ArticlesAllFragment
import tech.telsalor.telrino.app.ui.secondary.dialogs.SolidsNotReadyDialog
import tech.telsalor.telrino.app.ui.secondary.dialogs.SolidsStartDateDialog
import tech.telsalor.telrino.app.ui.secondary.dialogs.SolidsStartedDialog
import tech.telsalor.telrino.app.ui.tracking.BottleFeedDialogFragment
import tech.telsalor.telrino.app.ui.tracking.BreastFeedDialogFragment
import tech.telsalor.telrino.app.ui.tracking.SolidFeedDialogFragment
import tech.telsalor.telrino.app.ui.tracking.TrackingPanelDelegate
import tech.telsalor.telrino.app.viewmodel.tracking.TrackingDialogDelegate
import tech.telsalor.telrino.data.api.models.ITipContent
import tech.telsalor.telrino.data.api.models.meals.recipe
import tech.telsalor.telrino.data.api.models.routine.IRoutineFeedTableEntry
import tech.telsalor.telrino.data.api.models.routine.IRoutineFeedWidget
import tech.telsalor.telrino.data.api.models.tracking.IFeedEntry
import tech.telsalor.telrino.data.api.models.tracking.IFeedLog
import tech.telsalor.telrino.data.api.models.tracking.IFeedPattern
import tech.telsalor.telrino.data.api.models.tracking.enums.FeedRecordingType
import tech.telsalor.telrino.data.api.models.transactions.SubscriptionOrFreemiumState
import tech.telsalor.telrino.data.api.services.IBabyService
import tech.telsalor.telrino.data.api.services.IMealPlanService
import tech.telsalor.telrino.data.api.services.IRoutineService
import tech.telsalor.telrino.data.api.services.ITipService
import tech.telsalor.telrino.data.api.services.ITrackingService
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.contentWeek
import tech.telsalor.telrino.data.preferences.setAssumedSolidStartDate
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.extensions.addDays
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.dpToFloat
import tech.telsalor.telrino.extensions.goToSubscription
import tech.telsalor.telrino.extensions.timeSinceStartOfDay
import tech.telsalor.telrino.views.AppRatingHelper

import timber.log.Timber

/**
 * Acts as its own TrackingPanelDelegate and TrackingDialogDelegate, so the tracking dialogs it
 * opens report back through onUpdated.
 */
class FeedingSenseViewModel(
    private val tipService: ITipService,
    private val routineService: IRoutineService,
    private val babiesService: IBabyService,
    private val mealPlanService: IMealPlanService,
    private val trackingService: ITrackingService,
    internal val activity: Activity,
    private var feedTypeId: Int,
    private val babyId: Int,
    private val fragment: FeedingSenseFragment
) : ViewModel(), TrackingPanelDelegate, TrackingDialogDelegate {
    /**
     * Feed entry the edit panel currently shows; null means no selection, and the edit and delete
     * click handlers then do nothing.
     */
    private var selectedEntry: IFeedEntry? = null

    /**
     * The solids toggle state and the milk toggle state are set apart: the activate methods change
     * the one that matches their mode, so both can be read at once.
     */
    val solidsToggleState = MutableLiveData(SolidsToggleState.MILK)
    val milkToggleState = MutableLiveData(MilkToggleState.BOTTLE)

    val solidsSwitchVisible = MutableLiveData(true)
    val tooltipShown = MutableLiveData(false)

    /**
     * Loading flags are set true before a request and set false in that request's success
     * handler; loadingMore is also cleared when its request fails.
     */
    val loadingTips = MutableLiveData(false)
    val loadingFeedData = MutableLiveData(false)
    val loadingFeaturedRecipe = MutableLiveData(false)
    val loadingWidgets = MutableLiveData(false)
    val loadingMore = MutableLiveData(false)

    val featuredRecipeTitle = MutableLiveData("")
    val featuredRecipeDescription = MutableLiveData("")
    val featuredRecipeImage = MutableLiveData("")

    val timingWidgetShown = MutableLiveData(false)
    val timingHeader = MutableLiveData("")
    val timingBody = MutableLiveData("")

    val quantityWidgetShown = MutableLiveData(false)
    val quantityHeader = MutableLiveData("")
    val quantityBody = MutableLiveData("")

    val dayFeedWidgetShown = MutableLiveData(false)
    val dayFeedHeader = MutableLiveData("")
    val dayFeedBody = MutableLiveData("")

    val nightFeedWidgetShown = MutableLiveData(false)
    val nightFeedHeader = MutableLiveData("")
    val nightFeedBody = MutableLiveData("")

    val activeFeedTableTab = MutableLiveData(FeedTableTab.TODAY)
    /**
     * The feed table is exposed read-only; only loadFeedData writes it.
     */
    private val _feedItems = MutableLiveData<List<IRoutineFeedTableEntry>>(emptyList())
    val feedItems: LiveData<List<IRoutineFeedTableEntry>> get() = _feedItems
    val feedLogs = MutableLiveData<List<IFeedLog>>(emptyList())
    val feedPattern = MutableLiveData<List<IFeedPattern>>(emptyList())
    val tips = MutableLiveData<List<ITipContent>>(emptyList())
    /**
     * Read once at construction and never reassigned in this class, so every gate below uses the
     * state from when the ViewModel was created.
     */
    private var _isBabySubscribedOrFreemium = MutableLiveData(Subscriptions.isBabySubscribedOrFreemiumState(activity))
    val isBabySubscribedOrFreemium: LiveData<SubscriptionOrFreemiumState> get() = _isBabySubscribedOrFreemium
    /**
     * Horizontal offset of the current-time marker, recomputed by setCurrentTime every minute.
     */
    val currentTimeOffset = MutableLiveData(0f)

    /**
     * Edit-panel fields, filled by setEntryForEditing from the selected entry and hidden when it
     * is cleared.
     */
    val editEntryVisible = MutableLiveData(false)
    val editEntryTypeType = MutableLiveData(FeedRecordingType.MILK)
    val editEntryType = MutableLiveData("")
    val editEntrySecondaryLabel = MutableLiveData("")
    val editEntryDate = MutableLiveData("")
    val editEntryStartTime = MutableLiveData("")
    val editEntrySecondaryValue = MutableLiveData("")

    /**
     * Main-looper handler that drives the once-a-minute time marker refresh.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val disposable = CompositeDisposable()
    /**
     * Start date for the next pattern request; loadOlderPattern moves it back 14 days each time a
     * page arrives, and loadFeedPattern resets it to now.
     */
    var patternDate = Date()
    /**
     * Content week from shared preferences, read once; it gates the solids switch (26 and above
     * hides it) and starting solids (17 and above).
     */
    private var ageInWeeks: Int = activity.sharedPrefs().contentWeek
    /**
     * True while solids are the active mode; it lets onToggleMilkClicked act and blocks
     * changePersistedFeedType.
     */
    private var solidsActive = false

    init {
        if (ageInWeeks >= 26) {
            solidsSwitchVisible.value = false
        }

        // Loads the table and widgets for the type passed in, before the branch below runs. An
        // activate call reloads only when its type differs from feedTypeId. For example, with type
        // 3 the data loads for 3, then activateBreast sees 3 is not 1, reloads for 1 and persists
        // type 1.
        setFeedType(feedTypeId)

        when (feedTypeId) {
            1 -> activateBreast()
            2 -> activateBottle()
            3 -> activateBreast()
            4 -> {
                // Set before activateSolids so later persisted feed-type changes are skipped and
                // the milk toggle can stop solids.
                solidsActive = true
                activateSolids()
            }
        }

        loadTips()
        loadFeedLog()
        loadFeedPattern()
        setCurrentTime()

        // Refresh the current time marker every minute
        mainHandler.post(object : Runnable {
            // The runnable re-posts itself after 60000 ms, so the marker updates once a minute
            // until the ViewModel is cleared.
            override fun run() {
                setCurrentTime()
                mainHandler.postDelayed(this, 60000)
            }
        })
    }

    /**
     * Called when a tracking dialog reports a change: it closes the edit panel, then reloads the
     * log and pattern so the tables show the saved data.
     */
    override fun onUpdated() {
        setEntryForEditing(null)
        loadFeedLog()
        loadFeedPattern()
        setCurrentTime()
    }

    override fun didTapDiscard() {
    }

    override fun didTapResume() {
    }

    override fun didTapSave() {
    }

    override fun onCleared() {
        mainHandler.removeCallbacksAndMessages(null)
        disposable.clear()
        super.onCleared()
    }

    private fun setCurrentTime() {
        // The time since start of day is divided by 4 and then passed through dpToFloat. For
        // example, a value of 480 becomes 120 before conversion.
        val current = Calendar.getInstance().timeSinceStartOfDay()
        val offsetDp = current / 4

        currentTimeOffset.value = activity.dpToFloat(offsetDp).toFloat()
    }

    /**
     * Fetches the feed table for the current baby and feed type. On failure the fragment shows a
     * retry that runs this method again.
     */
    private fun loadFeedData() {
        val load: () -> Unit = {
            loadingFeedData.value = true;
            try {
                routineService.feedTable(babyId.toString(), feedTypeId.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ t ->
                        _feedItems.postValue(t);
                        loadingFeedData.value = false;
                    }, { error: Throwable ->
                        fragment.notifyFailedLoadWithRetry(error) { loadFeedData() }
                    }).disposedBy(disposable)
            } catch (ex: Exception) {
                Timber.tag("JMC-Network").d(ex)
            }
        }

        // Freemium and subscribed states both run the load; any other state, or a null state,
        // loads nothing.
        isFreemiumOrBabySubscribedCheck(load, load, null)
    }

    /**
     * Fetches the feed log, then asks the fragment to rebuild its log table from feedLogs. On
     * failure the fragment shows a retry that runs this again.
     */
    private fun loadFeedLog() {
        val load: () -> Unit = {
            try {
                trackingService.getFeedLog(babyId.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ t ->
                        feedLogs.value = t
                        fragment.initFeedLogTable()
                    }, { error: Throwable ->
                        fragment.notifyFailedLoadWithRetry(error) { loadFeedLog() }
                    }).disposedBy(disposable)
            } catch (ex: Exception) {
                Timber.tag("JMC-Network").d(ex)
            }
        }

        isFreemiumOrBabySubscribedCheck(load, load, null)
    }

    /**
     * Resets patternDate to now, fetches the pattern from it and replaces the whole pattern list. Older pages
     * appended by loadOlderPattern are dropped.
     */
    private fun loadFeedPattern() {
        val load: () -> Unit = {
            try {
                patternDate = Date()
                trackingService.getFeedPattern(babyId.toString(), patternDate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ t ->
                        feedPattern.value = t
                        fragment.initFeedPatternTable()
                    }, { error: Throwable ->
                        fragment.notifyFailedLoadWithRetry(error) { loadFeedPattern() }
                    }).disposedBy(disposable)
            } catch (ex: Exception) {
                Timber.tag("JMC-Network").d(ex)
            }
        }

        isFreemiumOrBabySubscribedCheck(load, load, null)
    }

    /**
     * Loads the four summary widgets for the current feed type. Unlike the other loads it is not
     * gated by subscription state.
     */
    private fun loadWidgetData() {
        loadingWidgets.value = true

        try {
            routineService.feedWidgets(
                babyId.toString(),
                feedTypeId.toString()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ widget: IRoutineFeedWidget? ->
                    loadingWidgets.value = false

                    // A null widget hides all four cards.
                    if (widget == null) {
                        timingWidgetShown.value = false
                        quantityWidgetShown.value = false
                        dayFeedWidgetShown.value = false
                        nightFeedWidgetShown.value = false
                    } else {
                        // A card shows when its header or its body is non-empty. For example, a
                        // null header with body "x" still shows.
                        timingWidgetShown.value = !widget.timing_header.isNullOrEmpty() || !widget.timing_body.isNullOrEmpty()
                        timingHeader.value = widget.timing_header
                        timingBody.value = widget.timing_body

                        quantityWidgetShown.value = !widget.quantity_header.isNullOrEmpty() || !widget.quantity_body.isNullOrEmpty()
                        quantityHeader.value = widget.quantity_header
                        quantityBody.value = widget.quantity_body

                        dayFeedWidgetShown.value = !widget.day_feed_header.isNullOrEmpty() || !widget.day_feed_body.isNullOrEmpty()
                        // The day-feed header is fixed text chosen by feed type, not the server
                        // header; type 4 gets the solids wording.
                        dayFeedHeader.value = if (feedTypeId == 4) "Solids Feeds" else "Day Feeds"
                        dayFeedBody.value = widget.day_feed_body

                        nightFeedWidgetShown.value = !widget.night_feed_header.isNullOrEmpty() || !widget.night_feed_body.isNullOrEmpty()
                        nightFeedHeader.value = widget.night_feed_header
                        nightFeedBody.value = widget.night_feed_body
                    }
                }, { error: Throwable ->
                    fragment.notifyFailedLoadWithRetry(error) {
                        loadWidgetData()
                    }
                }).disposedBy(disposable)
        } catch (ex: Exception) {
            Log.d("PS-Network", ex.stackTraceToString())
        }
    }

    /**
     * Loads the tips list, then asks the fragment to build the tips view.
     */
    private fun loadTips() {
        // The subscription state is captured here and handed to the fragment when the tips arrive.
        val isSubscription = Subscriptions.isBabySubscribedOrFreemiumState(activity);

        val load: () -> Unit = {
            loadingTips.value = true

            try {
                // Category "4" matches the tipCategoryId passed by onViewAllTipsClicked.
                tipService.get("4", babyId.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ t ->
                        tips.value = t
                        fragment.initTipsRecyclerView(isSubscription)
                        loadingTips.value = false
                    }, { error: Throwable ->
                        fragment.notifyFailedLoadWithRetry(error) {
                            loadTips()
                        }
                    }).disposedBy(disposable)
            } catch (ex: Exception) {
                Timber.tag("JMC-Network").d(ex)
            }
        }

        // The app rating prompt below runs on every call, whatever the subscription state, and
        // does not wait for the tips request.
        isFreemiumOrBabySubscribedCheck(load, load, null)

        // App rating
        AppRatingHelper()
            .invokeAppRating(activity, fragment.parentFragmentManager)
    }

    /**
     * Fetches the featured recipe and splits it into title, description and image. It runs each
     * time activateSolids is called.
     */
    private fun loadFeaturedRecipe() {
        val load: () -> Unit = {
            loadingFeaturedRecipe.value = true

            try {
                mealPlanService.getFeaturedRecipe(babyId.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ t ->
                        loadingFeaturedRecipe.value = false;
                        featuredRecipeTitle.value = t!!.recipe.name;
                        featuredRecipeDescription.value = t.description;
                        featuredRecipeImage.value = t.recipe.image;
                    }, { error: Throwable ->
                        fragment.notifyFailedLoadWithRetry(error) {
                            loadFeaturedRecipe()
                        }
                    }).disposedBy(disposable)
            } catch (ex: Exception) {
                Timber.tag("JMC-Network").d(ex)
            }
        }

        isFreemiumOrBabySubscribedCheck(load, load, null)
    }

    /**
     * Pages older pattern data onto the end of the current list.
     */
    fun loadOlderPattern() {
        val load: () -> Unit = load@{
            // A null or true loadingMore means a page is already in flight, so the call returns
            // before changing patternDate.
            if (loadingMore.value != false)
                return@load

            loadingMore.value = true
            // Each page covers an earlier window: patternDate moves back 14 days once the page
            // arrives, so a failed page is asked for again.
            val olderDate = this.patternDate.addDays(-14)

            try {
                trackingService.getFeedPattern(babyId.toString(), olderDate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ t ->
                        this.patternDate = olderDate
                        val current = feedPattern.value!!.toMutableList()
                        // The old size is the index where new rows start. For example, 10 existing
                        // rows plus 7 fetched gives offset 10 and 17 rows, so the fragment
                        // rebuilds only from row 10.
                        val offset = current.size
                        current.addAll(t!!)

                        feedPattern.value = current
                        fragment.initFeedPatternTable(offset)

                        loadingMore.value = false
                    }, { loadingMore.value = false }).disposedBy(disposable)
            } catch (ex: Exception) {
                Timber.tag("JMC-Network").d(ex)
            }
        }

        isFreemiumOrBabySubscribedCheck(load, load, null)
    }

    /**
     * Records the new feed type and reloads both the feed table and the widgets for it. It does
     * not persist the type; activateBreast and activateBottle do that separately.
     */
    private fun setFeedType(id: Int) {
        this.feedTypeId = id

        loadFeedData()
        loadWidgetData()
    }

    internal fun deleteEntry(patternEntry: IFeedEntry) {
        val entryId = patternEntry.recording.id.toString()

        // The edit panel is closed before the request, so it never points at the entry being
        // deleted.
        this.setEntryForEditing(null)

        try {
            trackingService.deleteFeed(babyId.toString(), entryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The pattern and log are reloaded on success and on failure alike, so the
                    // tables always end up matching the server.
                    loadFeedPattern()
                    loadFeedLog()
                }, {
                    loadFeedPattern()
                    loadFeedLog()
                }).disposedBy(disposable)
        } catch (ex: Exception) {
            Timber.tag("JMC-Network").d(ex)
        }
    }

    /**
     * Fills the edit panel from the entry and stores it as the selection. Null hides the panel.
     */
    internal fun setEntryForEditing(patternEntry: IFeedEntry?) {
        selectedEntry = patternEntry

        if (patternEntry == null) {
            editEntryVisible.value = false
            return
        }

        editEntryTypeType.value = patternEntry.type

        // Each recording type picks the panel's title and the label for its secondary value:
        // amount, duration or recipe.
        when (patternEntry.type) {
            FeedRecordingType.MILK -> {
                editEntryType.value = "Bottle"
                editEntrySecondaryLabel.value = "Amount"
            }
            FeedRecordingType.BREAST -> {
                editEntryType.value = "Breast feed"
                editEntrySecondaryLabel.value = "Duration"
            }
            FeedRecordingType.SOLIDS -> {
                editEntryType.value = "Solid"
                editEntrySecondaryLabel.value = "Recipe"
            }
        }

        editEntryDate.value = patternEntry.date
        editEntryStartTime.value = patternEntry.time
        editEntrySecondaryValue.value = patternEntry.description

        editEntryVisible.value = true

        // The fragment scrolls to the bottom so the newly shown panel comes into view.
        fragment.scrollToBottom()
    }

    /**
     * Opens the tracking dialog that matches the selected entry's type and passes in its
     * recording. Saving there comes back through onUpdated.
     */
    fun onEditEntryClicked(view: View) {
        val patternEntry = selectedEntry ?: return

        when (patternEntry.type) {
            FeedRecordingType.MILK -> {
                BottleFeedDialogFragment
                    .display(fragment.parentFragmentManager, this, patternEntry.recording)
            }
            FeedRecordingType.BREAST -> {
                BreastFeedDialogFragment.display(
                    fragment.parentFragmentManager,
                    this,
                    this,
                    patternEntry.recording
                )
            }
            FeedRecordingType.SOLIDS -> {
                SolidFeedDialogFragment
                    .display(fragment.parentFragmentManager, this, patternEntry.recording)
            }
        }
    }

    /**
     * Asks for confirmation before deleting the selected entry.
     */
    fun onDeleteEntryClicked(view: View) {
        if (selectedEntry != null) {
            AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle("Are you sure?")
                .setMessage("Are you sure you want to delete this recording?")
                .setCancelable(true)
                .setNegativeButton(
                    "No"
                ) { dialog, _ ->
                    dialog.cancel()
                    // Cancelling rebuilds the log table.
                    fragment.initFeedLogTable()
                }
                .setPositiveButton(
                    "Yes"
                ) { _, _ ->
                    val entry = selectedEntry
                    if (entry != null) {
                        this.deleteEntry(entry)
                    }
                }
                .create()
                .show()
        }
    }

    /**
     * Offers to stop solids; it only acts while solids are the active mode.
     */
    fun onToggleMilkClicked(view: View) {
        if (!solidsActive) return

        val toggle: () -> Unit = {
            SolidsStartedDialog
                .asStopDialog({
                    // Confirming switches the view to milk right away, then tells the server to
                    // stop solids.
                    activateMilk()

                    try {
                        babiesService.stopSolids(babyId.toString())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Only after the server succeeds are solidsActive cleared and the
                                // stored assumed start flag reset for the baby id in preferences.
                                solidsActive = false
                                activity.sharedPrefs().setAssumedSolidStartDate(activity.sharedPrefs().babyIdInt, false)
                            }, { error: Throwable ->
                                activateSolids()
                                fragment.notifyFailedLoadWithRetry(error) { onToggleMilkClicked(view) }
                            }).disposedBy(disposable)
                    } catch (ex: Exception) {
                        Timber.tag("JMC-Network").d(ex)
                    }
                }, {
                    // Dismissing without stopping still switches the view to milk, but
                    // solidsActive stays true.
                    activateMilk()
                })
                .show(fragment.parentFragmentManager, null)

            activateMilk()
        }

        // Freemium and subscribed both run the toggle; any other non-null state opens the
        // subscription page.
        isFreemiumOrBabySubscribedCheck(toggle, toggle, {
            goToSubscriptionPage()
        })
    }

    /**
     * Switches to solids, first checking the baby's content week.
     */
    fun onToggleSolidsClicked(view: View) {
        val toggle: () -> Unit = {
            val manager = fragment.parentFragmentManager

            if (ageInWeeks >= 17) {
                // If solids are already active, the view just switches back. Otherwise the start
                // dialog leads to a start-date dialog, and its callback activates solids.
                if (solidsActive) {
                    activateSolids()
                } else {
                    SolidsStartedDialog
                        .asStartDialog({
                            SolidsStartDateDialog
                                .withCallbacks({
                                    activateSolids()
                                })
                                .show(manager, null)
                        })
                        .show(manager, null)
                }
            } else {
                // Below 17 weeks only the not-ready dialog is shown.
                SolidsNotReadyDialog().show(manager)
            }
        }

        isFreemiumOrBabySubscribedCheck(toggle, toggle, {
            goToSubscriptionPage()
        })
    }

    fun onToggleBreastClicked(view: View) {
        // No-op when breast (type 1) is already selected; the bottle handler guards type 2 the
        // same way.
        if (feedTypeId == 1) return

        isFreemiumOrBabySubscribedCheck({
            activateBreast()
        }, {
            activateBreast()
        }, {
            goToSubscriptionPage()
        })
    }

    fun onToggleBottleClicked(view: View) {
        if (feedTypeId == 2) return

        isFreemiumOrBabySubscribedCheck({
            activateBottle()
        }, {
            activateBottle()
        }, {
            goToSubscriptionPage()
        })
    }

    /**
     * Switches to milk using the selected milk toggle's type, 2 for bottle and 1 for breast.
     * Unlike activateBreast, it does not persist the type.
     */
    private fun activateMilk() {
        val milkType = if (milkToggleState.value == MilkToggleState.BOTTLE) 2 else 1
        if (feedTypeId != milkType) {
            this.setFeedType(milkType)
        }

        solidsToggleState.value = SolidsToggleState.MILK
    }

    /**
     * Switches to type 4 when needed and always reloads the featured recipe, even if solids were
     * already shown.
     */
    fun activateSolids() {
        solidsActive = true
        if (feedTypeId != 4) {
            this.setFeedType(4)
        }

        loadFeaturedRecipe()

        solidsToggleState.value = SolidsToggleState.SOLIDS
    }

    /**
     * Switching into breast or bottle also persists the new type on the server, through
     * changePersistedFeedType.
     */
    private fun activateBreast() {
        if (feedTypeId != 1) {
            this.setFeedType(1)
            this.changePersistedFeedType(1)
        }

        milkToggleState.value = MilkToggleState.BREAST
    }

    private fun activateBottle() {
        if (feedTypeId != 2) {
            this.setFeedType(2)
            this.changePersistedFeedType(2)
        }

        milkToggleState.value = MilkToggleState.BOTTLE
    }

    /**
     * Saves the baby's feed type on the server. The result and any error are ignored.
     */
    private fun changePersistedFeedType(feedType: Int) {
        val change: () -> Unit = change@{
            // While solids are active the persisted type is left unchanged.
            if (solidsActive) return@change

            try {
                babiesService.changeFeedType(babyId.toString(), feedType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { }).disposedBy(disposable)
            } catch (ex: Exception) {
                Timber.tag("JMC-Network").d(ex)
            }
        }

        isFreemiumOrBabySubscribedCheck(change, change, null)
    }

    /**
     * Recipes, the shopping list and all tips open only when isSubscribed() is true. Any other
     * known state goes to the subscription page, and a null state does nothing.
     */
    fun onRecipesClicked(view: View) {
        val subscriptionState = _isBabySubscribedOrFreemium.value

        if (subscriptionState != null) {
            if (subscriptionState.isSubscribed) {
                fragment.navigateToFragment(RecipesFragment())
            } else {
                goToSubscriptionPage()
            }
        }
    }

    fun onShoppingListClicked(view: View) {
        val subscriptionState = _isBabySubscribedOrFreemium.value

        if (subscriptionState != null) {
            if (subscriptionState.isSubscribed) {
                fragment.navigateToFragment(ShoppingListFragment())
            } else {
                goToSubscriptionPage()
            }
        }
    }

    fun onViewAllTipsClicked(view: View) {
        val subscriptionState = isBabySubscribedOrFreemium.value

        if (subscriptionState != null) {
            if (subscriptionState.isSubscribed) {
                val args = Bundle()
                // The tips list is opened on category 4, the same category loadTips fetches.
                args.putInt("tipCategoryId", 4)

                fragment.navigateToFragment(ArticlesAllFragment().apply {
                    arguments = args
                })
            } else {
                goToSubscriptionPage()
            }
        }
    }

    fun onToggleTooltip(view: View) {
        // The value is never null here because the flag starts as false.
        val shown = tooltipShown.value!!
        tooltipShown.value = !shown
    }

    /**
     * Changing tabs clears the selection, so edit and delete clicks do nothing until a new entry
     * is chosen. Picking the tab that is already active changes nothing.
     */
    fun setTableTab(tab: FeedTableTab) {
        val current = activeFeedTableTab.value!!

        if (current != tab) {
            activeFeedTableTab.value = tab
            selectedEntry = null
        }
    }

    /**
     * Finishes the host activity with RESULT_OK and a load_babies extra so the caller can refresh.
     * If the fragment is detached, nothing happens.
     */
    fun onBackClicked(view: View) {
        val activity = fragment.activity

        if (activity != null) {
            val resultIntent = Intent()
            resultIntent.putExtra("load_babies", true)
            activity.setResult(Activity.RESULT_OK,resultIntent)
            activity.finish()
        }
    }

    fun onTrackingClicked(view: View) {
        fragment.onTrackingShowClicked()
    }

    // Runs the callback that matches the baby's current subscription state
    private fun isFreemiumOrBabySubscribedCheck(
        freemiumCallback: (() -> Unit)?,
        subscribedCallback: (() -> Unit)?,
        otherCallback: (() -> Unit)?
    ) {
        // A null state runs none of the callbacks. Freemium is checked before subscribed, so a
        // state that is both takes the freemium callback.
        val subscriptionState = _isBabySubscribedOrFreemium.value ?: return

        if (subscriptionState.isFreemium) {
            freemiumCallback?.let { it() }
        } else if (subscriptionState.isSubscribed) {
            subscribedCallback?.let { it() }
        } else {
            otherCallback?.let { it() }
        }
    }

    /**
     * The one route to the subscription page, used by every gated action above.
     */
    private fun goToSubscriptionPage() {
        activity.goToSubscription(false, "", true, true)
    }
}
