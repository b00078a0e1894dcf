/*
 * Backs the dialog for adding or editing a solid feed. It keeps the chosen time, recipe, meal text
 * and reaction in LiveData for the layout. On save it sends either an add or an update request
 * through the tracking service. Construction fills the fields from feedRecording when isUpdating
 * is set, formats the time and fetches the app recipes, whose names fill the picker. Every request
 * is observed on the main thread and held in one CompositeDisposable.
 */
package tech.telsalor.telrino.app.viewmodel.tracking

import android.content.Context
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import tech.telsalor.telrino.data.api.models.tracking.IFeedRecording
import tech.telsalor.telrino.data.api.models.tracking.ISolidFeedRequest
import tech.telsalor.telrino.data.api.models.tracking.ISolidFeedUpdateRequest
import tech.telsalor.telrino.data.api.models.tracking.enums.Reaction
import tech.telsalor.telrino.data.api.models.tracking.enums.RecipeType
import tech.telsalor.telrino.data.api.services.IMealPlanService
import tech.telsalor.telrino.data.api.services.ITrackingService
import tech.telsalor.telrino.extensions.addDateTimePickerDialog
import tech.telsalor.telrino.extensions.addYears
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.toCalendar
import tech.telsalor.telrino.extensions.toDate
import tech.telsalor.telrino.extensions.toStringWithTimezone
import tech.telsalor.telrino.extensions.toast

import timber.log.Timber

class SolidFeedDialogViewModel(
    private val trackingApi: ITrackingService,
    private val mealPlanApi: IMealPlanService,
    private val babyId: Int,
    private val context: Context,
    private val onDismiss: () -> Unit,
    private val isUpdating: Boolean,
    private val feedRecording: IFeedRecording?
) : ViewModel() {
    private var startDate: Date = Date()
    // Id -1 marks a free-text meal instead of an app recipe
    private val myOwnRecipe = Pair(-1, "My own")
    /**
     * Id and name pairs behind recipesList; recipesList is always rebuilt from this list, so a
     * name chosen in the picker can be looked up here.
     */
    private var recipes = listOf(myOwnRecipe)

    val titleText = MutableLiveData("Add Feed")
    val startDateText = MutableLiveData("...")
    val loading = MutableLiveData(false)
    val recipesList = MutableLiveData(recipes.map { it.second })
    /**
     * Starts at -1, matching myOwnRecipe, so a new feed is a free-text meal until a recipe is
     * chosen.
     */
    val selectedRecipe = MutableLiveData(-1)
    val mealDescription = MutableLiveData("")
    /**
     * Set only when updating and the recording's appRecipeId is among the fetched recipes.
     */
    val currentRecipe = MutableLiveData("")
    val selectedReaction = MutableLiveData(Reaction.LOVED)
    private val disposable = CompositeDisposable()

    fun onStartTimeClick(view: View) {
        // The picker opens at the current startDate and is bounded by Date().addYears(-1) and the
        // present moment, both passed as epoch milliseconds; a picked value replaces startDate and
        // refreshes the label.
        context.addDateTimePickerDialog(startDate.toCalendar(), { value ->
            this.startDate = value.toDate()
            setDate()
        }, Date().addYears(-1).time, Date().time)
    }

    fun onCancelClick(view: View){
        this.onDismiss()
    }

    fun onSaveClick(view: View) {
        try {
            var recipe: Int? = selectedRecipe.value!!
            var recipeType: RecipeType? = RecipeType.APP
            var feedDescription: String? = null
            // Example: choosing 'My own' sends recipe and recipeType as null with the typed text,
            // while choosing a recipe whose id is 5 sends 5, APP and a null description.
            if (recipe == -1) {
                recipe = null
                recipeType = null
                feedDescription = mealDescription.value.toString()
                // A blank description stops the save with a toast before loading is set, so no
                // request is made.
                if (feedDescription.isNullOrBlank()) {
                    context.toast("Please enter a meal description")
                    return
                }
            }
            loading.value = true
            // In update mode feedRecording must be non-null, since its id is read with !!; the
            // update request carries that id plus the same fields as an add.
            val request= if (isUpdating) trackingApi.updateSolidFeed(
                babyId.toString(),
                ISolidFeedUpdateRequest(
                    this.feedRecording!!.id,
                    startDate.toStringWithTimezone(),
                    selectedReaction.value!!,
                    recipe,
                    feedDescription,
                    recipeType
                )
            ) else trackingApi.addSolidFeed(
                babyId.toString(),
                ISolidFeedRequest(startDate.toStringWithTimezone(), selectedReaction.value!!, recipe, feedDescription, recipeType)
            )
            // Loading is cleared either way; the dialog closes on success, while a failure shows
            // a toast and keeps the dialog open.
            request.observeOn(AndroidSchedulers.mainThread()).subscribe({
                loading.value = false
                onDismiss()
            }, {
                loading.value = false
                Timber.tag("JMC-Network").d(it)
                context.toast("Could not save the feed, please try again")
            }).disposedBy(disposable)
        } catch (e: Exception) {
            // Exceptions thrown while building or subscribing, such as a null feedRecording in
            // update mode, are logged here and the dialog stays open.
            Timber.tag("JMC-Network").d(e)
        }
    }

    fun onRecipeSelected(title: Any) {
        // first throws if no recipe has this name, so title must come from recipesList; with
        // duplicate names the earliest entry wins.
        val id = recipes.first { it.second == title }.first
        selectedRecipe.value = id
    }

    fun onReactionSet(reaction: Reaction?) {
        this.selectedReaction.value = reaction
    }

    /**
     * Runs after the property initialisers above, so disposable and the LiveData fields already
     * exist when loadRecipes subscribes; in update mode startedAt must be non-null.
     */
    init {
        if (isUpdating && feedRecording != null) {
            this.startDate = feedRecording.startedAt!!
            feedRecording.appRecipeId?.let {
                this.selectedRecipe.value = it
            }
            this.mealDescription.value = feedRecording.mealDescription ?: ""
            this.selectedReaction.value = feedRecording.reaction ?: Reaction.LOVED
            this.titleText.value = "Update feed"
        }
        setDate()
        loadRecipes()
    }

    private fun loadRecipes() {
        try {
            mealPlanApi.getAppRecipes().observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Rebuilt with myOwnRecipe first, so the free-text option stays at the top and id
                // -1 stays valid.
                val mutableList = mutableListOf(myOwnRecipe)
                it.forEach { i ->
                    mutableList.add(Pair(i.id!!, i.name))
                }
                this.recipes = mutableList
                this.recipesList.value = this.recipes.map { i -> i.second }

                // Re-applies the recording's recipe once names are known so currentRecipe can show
                // it; nothing changes if that recipe is not among those returned.
                if (isUpdating) {
                    feedRecording?.let { r ->
                        r.appRecipeId?.let { appRecipeId ->
                            val matchedRecipe = it.firstOrNull { i -> i.id == appRecipeId }
                            if (matchedRecipe != null) {
                                this@SolidFeedDialogViewModel.currentRecipe.value = matchedRecipe.name
                                this@SolidFeedDialogViewModel.selectedRecipe.value = matchedRecipe.id
                            }
                        }
                    }
                }
            }, {
                // On failure the picker is refilled from the existing list, which on the first
                // load holds only the 'My own' entry.
                this.recipesList.value = this.recipes.map { it.second }
            }).disposedBy(disposable)
        } catch (e: Exception) {
            Timber.tag("JMC-Network").d(e)
        }
    }

    private fun setDate() {
        // Example: 14:05 on 3 March shows as '14:05, 3 Mar' in an English locale.
        val format = SimpleDateFormat("HH:mm, d MMM", Locale.getDefault())
        this.startDateText.value = format.format(startDate)
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }


}
