/*
 * Shows a baby's vaccination schedule: the next due vaccination and the full list load in parallel
 * from the vaccination service, each with its own loader and a retry on failure. The list is
 * turned into VaccinationModel rows for a RecyclerView adapter, which reports checkbox changes
 * back through onCheckChanged. Unchecking a row asks for confirmation, then deletes and reloads.
 * Checking opens the add popup and waits for one result from the host activity. User and country
 * data come from shared view models and may change the tooltip text, and every Rx subscription is
 * added to the inherited disposable, which onDestroyView clears and onDestroy disposes.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import tech.telsalor.telrino.app.adapters.VaccinationAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.listeners.OnVaccinationCheckboxChangeListener
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.app.ui.secondary.popupDelegates.showAddedVaccinePopup
import tech.telsalor.telrino.app.ui.secondary.popupDelegates.showConfirmationPopup
import tech.telsalor.telrino.data.api.models.country.ICountry
import tech.telsalor.telrino.data.api.models.user.IUser
import tech.telsalor.telrino.data.api.models.vaccinations.INextVaccination
import tech.telsalor.telrino.data.api.models.vaccinations.IVaccination
import tech.telsalor.telrino.data.api.services.IAdvertisementsService
import tech.telsalor.telrino.data.api.services.ICountryService
import tech.telsalor.telrino.data.api.services.IUserService
import tech.telsalor.telrino.data.api.services.IVaccinationService
import tech.telsalor.telrino.data.api.services.PageType
import tech.telsalor.telrino.data.models.VaccinationModel
import tech.telsalor.telrino.databinding.FragmentVaccinationsBinding
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.failedUpdate
import tech.telsalor.telrino.extensions.babyId
import tech.telsalor.telrino.extensions.showSnackbar
import tech.telsalor.telrino.extensions.toggleFadeIn
import tech.telsalor.telrino.views.StandardAdMobHelper
import timber.log.Timber

class VaccinationsFragment : BaseFragment("VaccinationsFragment"), OnVaccinationCheckboxChangeListener {
    private var _binding: FragmentVaccinationsBinding? = null
    /**
     * Throws if read while _binding is null, so binding may only be used between onCreateView and
     * onDestroyView.
     */
    private val binding: FragmentVaccinationsBinding get() = _binding!!

    /**
     * Assigned in setVaccinations; onCheckChanged calls it, which works because the adapter only
     * exists, and so only calls back, once a list has loaded.
     */
    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    private lateinit var viewManager: RecyclerView.LayoutManager

    // API Services
    private val vaccinationsApi: IVaccinationService by lazy { api.vaccinationsService }
    /**
     * Lazy, so the api object is only read the first time a call needs this service.
     */
    private val userService: IUserService by lazy { api.usersService }
    private val countryService: ICountryService by lazy { api.countriesService }
    private val advertisementsApi: IAdvertisementsService by lazy { api.advertisementsService }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentVaccinationsBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each load shows its own loader before requesting, and setupToolTip with its default
        // hides the tooltip before the user and country data can change its text.
        loadNextVaccination()
        setupToolTip()
        loadVaccinations()
        loadUserAndCountries()
        showAdvertisement()
    }

    private fun showAdvertisement() {
        // A new helper is made on each call and not kept.
        val helper = StandardAdMobHelper()

        helper.showAdvertisement(
            context,
            advertisementsApi,
            PageType.HEALTH,
            listOf(binding.adViewBeforeSubscribedContent),
            listOf(binding.premiumAdViewBeforeSubscribedContent)
        )
    }

    /**
     * A true flag only replaces the tooltip text, and false keeps the layout's text. Every call
     * resets tooltip and overlay to INVISIBLE and re-sets the listeners, so an open tooltip closes
     * when the country data arrives.
     */
    private fun setupToolTip(isUsersCountryOther: Boolean = false) {
        if (isUsersCountryOther) {
            binding.tvVaccinationTooltipText.text = "You are being shown vaccinations for the USA because you selected \"Other\" as your country."
        }

        binding.tvVaccinationTooltip.visibility = View.INVISIBLE
        binding.viewVaccinationTooltipOverlay.visibility = View.INVISIBLE

        // Click interactions
        binding.ivVaccinationPopup.setOnClickListener {
            // All three listeners toggle tooltip and overlay together so both stay in step, and
            // tapping the overlay closes the tooltip.
            binding.tvVaccinationTooltip.toggleFadeIn()
            binding.viewVaccinationTooltipOverlay.toggleFadeIn()
        }
        binding.tvVaccinationTooltip.setOnClickListener {
            binding.tvVaccinationTooltip.toggleFadeIn()
            binding.viewVaccinationTooltipOverlay.toggleFadeIn()
        }
        binding.viewVaccinationTooltipOverlay.setOnClickListener {
            binding.tvVaccinationTooltip.toggleFadeIn()
            binding.viewVaccinationTooltipOverlay.toggleFadeIn()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable.clear()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends every subscription added with disposedBy, including pending requests and any wait
        // on vaccinesUpdatedSource.
        disposable.dispose()
    }

    private fun setVaccinations(vaccinations: List<IVaccination>) {
        // A null or empty body becomes "", so every model gets a string, and the source
        // IVaccination is kept so a later delete can use its id.
        val vaccinationModels = vaccinations.map {
            val model = VaccinationModel()
            model.header = it.header
            model.isHeader = it.isHeader
            model.body = if (!it.body.isNullOrEmpty()) it.body!! else ""
            model.date = it.date
            model.vaccination = it

            model
        }.toCollection(ArrayList())

        Timber.tag("JMC-Vaccinations").d(vaccinationModels.toString())

        // A new layout manager and adapter are built on every load, so reloading after a delete or
        // add rebuilds the whole list.
        viewManager =
            LinearLayoutManager(activity)
        viewAdapter = VaccinationAdapter(vaccinationModels, this)

        binding.rvVaccinations.apply {
            setHasFixedSize(true)
            layoutManager = viewManager
            adapter = viewAdapter
        }

        // The loader is hidden only on success, and after a failure it stays until a retry
        // succeeds.
        setLoadingVaccinations(false)
    }

    private fun setNextVaccination(vaccination: INextVaccination) {
        // For example, header "MMR" with dueDateDisplay "in 2 weeks" shows "MMR (in 2 weeks)".
        binding.nextVaccinationHeader.text = "${vaccination.header} (${vaccination.dueDateDisplay})"

        setLoadingNextVaccination(false)
    }

    private fun onVaccineDeleted(ob: Any?) {
        // The delete result is ignored, and only the list reloads, which also hides the loader
        // that onCheckChanged showed; the next vaccination card is not refreshed here.
        loadVaccinations()
    }

    private fun setLoadingNextVaccination(isLoading: Boolean) {
        if (isLoading) {
            // INVISIBLE rather than GONE keeps the card's space, so the layout does not shift
            // while loading.
            binding.nextVaccinationCardView.visibility = View.INVISIBLE
            binding.nextVaccinationLoader.visibility = View.VISIBLE
        } else {
            binding.nextVaccinationCardView.visibility = View.VISIBLE
            binding.nextVaccinationLoader.visibility = View.INVISIBLE
        }
    }

    private fun setLoadingVaccinations(isLoading: Boolean) {
        if (isLoading) {
            binding.rvVaccinations.visibility = View.INVISIBLE
            binding.vaccinationLoader.visibility = View.VISIBLE
        } else {
            binding.rvVaccinations.visibility = View.VISIBLE
            binding.vaccinationLoader.visibility = View.INVISIBLE
        }
    }

    private fun loadVaccinations() {
        // On error the loader stays visible and the retry action calls this method again,
        // restarting the whole request.
        setLoadingVaccinations(true)

        try {
            vaccinationsApi.list(this.babyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Asserts the emitted list is non-null before it is mapped into rows.
                    this.setVaccinations(it!!)
                }, {
                    this.notifyFailedLoadWithRetry(it) {
                        this.loadVaccinations()
                    }
                })
                .disposedBy(disposable)
        } catch (exception: Exception) {
            // Only catches exceptions thrown while building the chain, such as from getBabyId;
            // errors from the request itself reach the error callback above.
            Log.d("PS-Network", exception.stackTraceToString())
        }
    }

    private fun loadNextVaccination() {
        setLoadingNextVaccination(true)

        try {
            vaccinationsApi.nextVaccination(this.babyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Asserts a non-null result, then fills the header and swaps the loader for
                    // the card.
                    this.setNextVaccination(it!!)
                }, {
                    this.notifyFailedLoadWithRetry(it) {
                        this.loadNextVaccination()
                    }
                })
                .disposedBy(disposable)
        } catch (exception: Exception) {
            Log.d("PS-Network", exception.stackTraceToString())
        }
    }

    private fun loadUserAndCountries() {
        // The two loads may finish in either order, so each success tries the update, and it only
        // acts once both values are present.
        this.userDataViewModel.load(this, userService, Observer { result ->
            if (result.isSuccess) {
                this.tryUpdateVaccinationsNote()
            }
        })
        this.countriesDataViewModel.load(this, countryService, Observer { result ->
            if (result.isSuccess) {
                this.tryUpdateVaccinationsNote()
            }
        })
    }

    private fun tryUpdateVaccinationsNote() {
        val user: IUser? = this.userDataViewModel.get()
        val countries: List<ICountry>? = this.countriesDataViewModel.get()

        if (user != null && countries != null) {
            // Matched by id; with no match countryName is null, which is not "other", so the
            // default text stays.
            val country = countries.find { country -> country.id == user.countryId }
            // Lowercasing makes "Other" and "OTHER" both match "other".
            val countryName = country?.name?.lowercase(Locale.getDefault())

            setupToolTip(countryName == "other")
        }
    }

    /**
     * The snackbar and failedUpdate run for every throwable, using its string form when it has no
     * message.
     */
    private fun notifyFailedUpdate(ob: Throwable) { showSnackbar(binding.vaccinationsViewGroup, "Failed to update vaccinations"); failedUpdate("Vaccinations", ob.message ?: ob.toString()) }

    // VaccinationAdapter Listener To Handle Onclick For CheckBoxes
    override fun onCheckChanged(item: VaccinationModel, checked: Boolean) {
        // Assumes the host activity is a SecondaryViewActivity, and the cast throws a
        // ClassCastException otherwise.
        val activity = this.requireActivity() as SecondaryViewActivity
        if (!checked) {
            // The first lambda runs on confirm and the second on cancel, which rebinds every row
            // from the adapter's data rather than the tapped checkbox state.
            activity.showConfirmationPopup(message = "Are you sure you want to remove this vaccine recording?", {
                setLoadingVaccinations(true)
                try {
                    // Deletes by the id of the IVaccination kept in the model.
                    vaccinationsApi.deleteVaccination(item.vaccination.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            this.onVaccineDeleted(it)
                        }, {
                            setLoadingVaccinations(false)
                            viewAdapter.notifyDataSetChanged()
                            this.notifyFailedUpdate(it)
                        })
                        .disposedBy(disposable)
                } catch (exception: Exception) {
                    Log.d("PS-Network", exception.stackTraceToString())
                }
            }, {
                viewAdapter.notifyDataSetChanged()
            })
        } else {
            // The popup is shown first, and the subscription below waits for the activity to
            // report its outcome.
            activity.showAddedVaccinePopup(item)

            try {
                // take(1) handles only the first emission and then completes. True reloads both
                // the list and the next vaccination, false rebinds the rows, and errors are
                // ignored.
                activity.vaccinesUpdatedSource
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(1)
                    .subscribe({
                        if (it) {
                            loadVaccinations()
                            loadNextVaccination()
                        } else {
                            viewAdapter.notifyDataSetChanged()
                        }
                    }, { })
                    .disposedBy(disposable)
            } catch (exception: Exception) {
                Log.d("PS-Network", exception.stackTraceToString())
            }
        }
    }
}
