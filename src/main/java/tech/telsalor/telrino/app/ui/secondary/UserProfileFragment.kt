/*
 * Shows the signed-in parent's profile: photo, first name, email, country and babies. Countries
 * and user arrive through shared data view models, and each arrival stores its value and re-runs
 * initView, so the screen fills in whichever order they come. Editing opens a popup through
 * SecondaryViewActivity and reloads the user when that activity reports an update. Adding a baby
 * launches ProfileSetupActivity and leaves this screen when it returns RESULT_OK.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.app.ui.secondary.popupDelegates.showUserProfilePopup
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.data.api.models.country.ICountry
import tech.telsalor.telrino.data.api.models.user.IUser
import tech.telsalor.telrino.data.preferences.isDemoSubscription
import tech.telsalor.telrino.data.preferences.removeCurrentProfileBabies
import tech.telsalor.telrino.data.preferences.onboardingFromProfile
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentUserProfileBinding
import tech.telsalor.telrino.extensions.disposedBy
import timber.log.Timber

class UserProfileFragment : BaseFragment("UserProfileFragment") {
    private var _binding: FragmentUserProfileBinding? = null

    private val usersService by lazy { api.usersService }
    private val countriesService by lazy { api.countriesService }
    /**
     * Starts empty, so the country lookup yields no match and the loading state stays on until
     * loadCountries delivers a list.
     */
    var countries: List<ICountry> = listOf()
    lateinit var user: IUser
    lateinit var babies: List<IBaby>

    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered in onViewCreated, which runs before the fragment is started, as the Activity
        // Result API requires.
        val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        // Navigation
        binding.ibBack.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        // Add a baby
        activity?.let { hostActivity ->
            if (!hostActivity.sharedPrefs().isDemoSubscription) {
                binding.btnAddAnotherBaby.visibility = View.VISIBLE

                binding.btnAddAnotherBaby.setOnClickListener {
                    activity?.let {
                        // The current profile's stored babies are cleared and the
                        // onboarding-from-profile flag is set before launch, so
                        // ProfileSetupActivity starts from these values.
                        it.sharedPrefs()?.removeCurrentProfileBabies()
                    }

                    val intent = Intent(requireActivity(), ProfileSetupActivity::class.java)
                    hostActivity.sharedPrefs().onboardingFromProfile = true
                    activityLauncher.launch(intent)
                }
            }
        }

        // Edit User Info
        binding.cvEditUserProfile.setOnClickListener {
            // The host must be SecondaryViewActivity or this cast throws; it is given the current
            // countries before the popup is shown.
            val activity = requireActivity() as SecondaryViewActivity
            activity.countries = countries

            activity.showUserProfilePopup(user)

            try {
                // take(1) ends the subscription after the first update signal, so each tap listens
                // for exactly one result.
                activity.userUpdatedSource
                    .take(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result) {
                            // Only a true signal triggers a forced reload of the user, which then
                            // re-renders the view through setLoadedUser.
                            loadUser(true)
                        }
                    }, {error ->
                        Timber.tag("API Result").e(error)
                    }).disposedBy(disposable)
            }
            catch (ex: Exception) {
                Log.d("PS-Network", ex.stackTraceToString())
            }
        }

        loadCountries()
        initView()
    }

    private fun setLoadedUser(user: IUser) {
        this.user = user
        initView()
    }

    private fun setLoadedCountries(countries: List<ICountry>) {
        this.countries = countries
        initView()
    }

    /**
     * Fills every profile view from user, countries and babies. Reading user or babies before they
     * are assigned throws UninitializedPropertyAccessException, which the outer catch swallows, so
     * nothing after that point runs, including the showLoading call.
     */
    private fun initView() {
        try {
            Glide.with(requireActivity())
                .load(user.photo)
                .placeholder(R.drawable.parent_sense_icon)
                .centerCrop()
                .into(binding.imageView29)

            binding.textView55.text = user.firstName.toString()

            binding.tvUserProfileEmail.text = user.email

            // first throws when no country id matches; that is mapped to null and shown as an
            // empty string, e.g. countryId 7 with only ids 1 and 2 loaded.
            val userCountry = try {
                countries.first {
                        country -> country.id == user.countryId
                }
            }
            catch (ex: NoSuchElementException) { null}

            binding.tvUserProfileEmail2.text = userCountry?.name ?: ""

            binding.tvUserProfileEmail3.text = babies.joinToString(", ") { i -> i.name }

            // The loading state stays on while the country list is empty.
            showLoading(countries.isEmpty() || user == null)
        }
        catch (ex: Exception) {
            print("Something went wrong")
        }
    }

    /**
     * reload is passed through to userDataViewModel.load; every retry after a failure forces it to
     * true.
     */
    private fun loadUser(reload: Boolean = false) {
        showLoading(true)

        userDataViewModel.load(this, usersService, { result ->
            result.onSuccess { user ->
                setLoadedUser(user as IUser)
            }

            result.exceptionOrNull()?.let { error ->
                notifyFailedLoadWithRetry(error) {
                    this.loadUser(true)
                }
            }

        }, reload)
    }

    /**
     * Same flow as loadUser but for the country list, with each retry also forcing reload.
     */
    private fun loadCountries(reload: Boolean = false) {
        showLoading(true)

        countriesDataViewModel.load(this, countriesService, { result ->
            result.onSuccess { resultCountries ->
                setLoadedCountries(resultCountries)
            }

            result.exceptionOrNull()?.let { error ->
                notifyFailedLoadWithRetry(error) {
                    this.loadCountries(true)
                }
            }
        }, reload)
    }

    /**
     * Hands the profile text views, the edit card and pbLoadingUser to showProgress as the content
     * and indicator for the loading state.
     */
    private fun showLoading(isLoading: Boolean) {
        showProgress(isLoading, arrayOf(
            binding.tvUserProfileEmail,
            binding.tvUserProfileEmail2,
            binding.tvUserProfileEmail3,
            binding.textView56,
            binding.textView57,
            binding.textView58,
            binding.view11,
            binding.textView55,
            binding.cvEditUserProfile,
        ), binding.pbLoadingUser)
    }
}
