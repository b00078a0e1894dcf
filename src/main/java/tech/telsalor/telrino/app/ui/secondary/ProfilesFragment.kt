/*
 * Shows the signed-in user's summary and a list of baby profiles, and routes taps to the
 * user-profile, baby edit, delete and birth-capture flows. When the view is created, it registers
 * an activity-result launcher and wires click listeners. It then loads the user through
 * userDataViewModel and the babies through babiesService. Each successful baby load rebuilds the
 * RecyclerView adapter from BabyModel rows, with the fragment passed as all three row listeners.
 * Every flow that changes data (onboarding, birth capture, edit popup, delete) ends by calling
 * loadBabies again, and an empty list launches profile setup.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Locale

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.BabyProfileAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.listeners.OnBabyCaptureBirthClickListener
import tech.telsalor.telrino.app.listeners.OnBabyDeleteClickListener
import tech.telsalor.telrino.app.listeners.OnBabyEditClickListener
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.app.ui.secondary.popupDelegates.showConfirmationPopup
import tech.telsalor.telrino.app.ui.secondary.popupDelegates.showBabyUpdatePopup
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.data.api.models.user.IUser
import tech.telsalor.telrino.data.api.services.IBabyService
import tech.telsalor.telrino.data.api.services.IUserService
import tech.telsalor.telrino.data.models.BabyModel
import tech.telsalor.telrino.data.preferences.RegistrationFlowState
import tech.telsalor.telrino.data.preferences.removeCurrentProfileBabies
import tech.telsalor.telrino.data.preferences.onboardingFromProfile
import tech.telsalor.telrino.data.preferences.registrationFlowState
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.data.setCurrentUser
import tech.telsalor.telrino.databinding.FragmentProfilesBinding
import tech.telsalor.telrino.extensions.orNewDate
import tech.telsalor.telrino.extensions.measurementLabel
import tech.telsalor.telrino.extensions.disposedBy

class ProfilesFragment : BaseFragment("ProfilesFragment"), OnBabyEditClickListener,
    OnBabyDeleteClickListener, OnBabyCaptureBirthClickListener {

    /**
     * Set in onCreateView; all view access goes through binding below.
     */
    private var _binding: FragmentProfilesBinding? = null
    /**
     * Lazy, so api is only asked for the service on first use.
     */
    private val babiesService: IBabyService by lazy {
        api.babiesService
    }

    private val usersService: IUserService by lazy {
        api.usersService
    }

    /**
     * Null until onViewCreated; launches use ?. so they do nothing before then.
     */
    private var intentLauncher: ActivityResultLauncher<Intent>? = null
    private val progressIndicator: ProgressBar
        get() = binding.pbProfilesBabies
    /**
     * Set by setUser; opening the user profile before the user has loaded throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadedUser: IUser
    /**
     * The last list received from the service, empty until the first load; read by onboarding and
     * user-profile navigation.
     */
    private var allBabies: List<IBaby> = emptyList()

    private val binding: FragmentProfilesBinding
        get() {
            // Throws NullPointerException if read before onCreateView has set _binding.
            return _binding!!
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProfilesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any launched flow that returns RESULT_OK while the fragment is attached triggers a fresh
        // baby list.
        intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && activity != null) {
                loadBabies()
            }
        }

        setClickListeners()
        // User and babies load independently, each behind its own progress indicator.
        loadUser()

        if (activity != null) {
            loadBabies()
        }
    }

    private fun setClickListeners() {
        // Returns RESULT_OK with "load_babies" = "yes" to the caller, then closes the host
        // activity.
        binding.ibBack.setOnClickListener {
            val intent = Intent()
            intent.putExtra("load_babies", "yes")
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }

        binding.cvGoToUserProfile.setOnClickListener {
            val userProfileFragment = UserProfileFragment()
            // Hands over the cached user and baby list, so both loads should have finished first.
            userProfileFragment.user = loadedUser
            userProfileFragment.babies = allBabies
            // Replaces the content of secondaryView and adds the transaction to the back stack, so
            // Back returns here.
            requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            ).replace(R.id.secondaryView, userProfileFragment).addToBackStack(null)
                .commit()
        }
    }

    private fun loadBabies() {
        binding.rvBabyProfiles.visibility = View.VISIBLE
        binding.tvBabies.visibility = View.VISIBLE
        // Keeps the list hidden behind the progress bar until setBabies runs.
        showProgress(true, arrayOf(binding.rvBabyProfiles), progressIndicator)
        try {
            // No schedulers are set here, which is why setBabies switches to the UI thread itself.
            // On error, the retry callback reruns this whole method. The catch only covers
            // exceptions thrown while building the subscription.
            babiesService.list()
                .subscribe(::setBabies) { e ->
                    notifyFailedLoadWithRetry(e) {
                        loadBabies()
                    }
                }
                .disposedBy(disposable)
        } catch (e: Exception) {
            Log.d("PS-Network", e.stackTraceToString())
        }
    }

    private fun navigateToOnboarding() {
        // Only an empty list leads on. It clears the stored babies, flags onboarding as started
        // from the profile, and launches setup; an OK result then reloads.
        if (allBabies.isEmpty()) {
            activity?.sharedPrefs()?.removeCurrentProfileBabies()
            val intent = Intent(requireActivity(), ProfileSetupActivity::class.java)
            activity?.sharedPrefs()?.onboardingFromProfile = true
            intentLauncher?.launch(intent)
        }
    }


    private fun setBabies(babies: List<IBaby>) {
        allBabies = babies
        // Each row keeps the original IBaby in baby, so delete can read its id later.
        val babyList = babies.map { baby ->

            BabyModel().apply {
                this.ageDisplay = baby.ageDisplay
                this.name = baby.name
                // Day, full month name and year in the device locale; birthDate passes through
                // orNewDate first.
                this.dateOfBirth = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                    .format(baby.birthDate.orNewDate())
                // A weight of 3.2 becomes "3.2 " followed by measurementLabel().
                this.weight = "${baby.weight} ${measurementLabel()}"
                this.image = baby.photo
                this.dueDate = baby.dueDate
                this.baby = baby
            }
        }.toCollection(ArrayList())


        // A new adapter is built on every load. The onboarding check runs only after the list has
        // been attached.
        requireActivity().runOnUiThread {
            val layoutManager = LinearLayoutManager(activity)

            val that = this
            val adapter = BabyProfileAdapter(babyList, that, that, that)

            binding.rvBabyProfiles.setHasFixedSize(true)
            binding.rvBabyProfiles.setLayoutManager(layoutManager)
            binding.rvBabyProfiles.setAdapter(adapter)
            navigateToOnboarding()
        }
        showProgress(false, arrayOf(binding.rvBabyProfiles), progressIndicator)

    }

    /**
     * reload is passed straight to userDataViewModel.load; the first call passes false and retries
     * pass true.
     */
    private fun loadUser(reload: Boolean = false) {
        showLoading(true)
        userDataViewModel.load(this, usersService, { result ->
            result.onSuccess { user: IUser ->
                setUser(user)
            }
            result.onFailure { error: Throwable ->
                notifyFailedLoadWithRetry(error) {
                    loadUser(true)
                }
            }
        }, reload)
    }

    private fun setUser(user: IUser) {
        loadedUser = user
        // Also stores the user in shared preferences.
        activity?.sharedPrefs()?.setCurrentUser(user)

        binding.tvUserName.text = user.firstName.toString()
        // With a photo URL, Glide loads it centre-cropped over the placeholder; otherwise it shows
        // the placeholder drawable itself, centred.
        if (!user.photo.isNullOrEmpty()) {
            Glide.with(requireActivity()).load(user.photo)
                .placeholder(R.drawable.baseline_person_black_48dp)
                .centerCrop()
                .into(binding.imageViewProfile)
        } else {
            Glide.with(requireActivity())
                .load(R.drawable.baseline_person_black_48dp)
                .centerInside()
                .into(binding.imageViewProfile)
        }
        // Hides the user progress once the image request is issued, not when it completes.
        showLoading(false)
    }


    private fun showLoading(isLoading: Boolean) {
        showProgress(isLoading, arrayOf(binding.cvGoToUserProfile), binding.pbLoadingUser)
    }

    /**
     * The result is ignored; a successful delete just reloads the list.
     */
    private fun onBabyDeleted(result: Unit) {
        loadBabies()
    }

    /**
     * Retry reloads the list rather than repeating the failed delete.
     */
    private fun notifyFailedUpdate(error: Throwable) {
        notifyFailedLoadWithRetry(error) {
            loadBabies()
        }
    }

    /**
     * Handles every row action by the id of the tapped view. The cast requires the host to be
     * SecondaryViewActivity.
     */
    override fun onItemClick(item: BabyModel, view: View) {
        val parentActivity = (requireActivity() as SecondaryViewActivity)
        when (view.id) {
            R.id.captureMyBabyBirthButton -> {
                val intent = Intent(requireActivity(), ProfileSetupActivity::class.java)
                // The flow state is stored before ProfileSetupActivity starts; an OK result
                // reloads the list.
                activity?.sharedPrefs()?.registrationFlowState = RegistrationFlowState.PREGNANCYBORNBABY
                intentLauncher?.launch(intent)
            }

            R.id.cvDeleteBaby -> {
                parentActivity.showConfirmationPopup(
                    "Are you sure you want to delete ${item.name}?",
                    onConfirmed = {
                        try {
                            // Deletes on the io scheduler and delivers on the main thread. Success
                            // reloads, and failure offers a retry that reloads.
                            babiesService
                                .deleteBaby(item.baby.id.toString())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ onBabyDeleted(Unit) }, { e -> notifyFailedUpdate(e) })
                                .disposedBy(disposable)

                        } catch (e: Exception) {
                            Log.d("PS-Network", e.stackTraceToString())
                        }
                    }, onCancelled = {
                        Log.d("INFO", "Don't Delete Baby")
                    })
            }

            R.id.cvEditUserProfile -> {
                // The popup is shown first, then this handler listens for its outcome.
                parentActivity.showBabyUpdatePopup(item)

                try {
                    // take(1) handles only the next emission and ends the subscription. The list
                    // reloads only when it reports true, and errors are ignored.
                    parentActivity.babiesUpdatedSource
                        .take(1)
                        .subscribe({ updated: Boolean ->
                            if (updated) {
                                loadBabies()
                            }
                        }, {})
                        .disposedBy(disposable)
                } catch (e: Exception) {
                    Log.d("PS-Network", e.stackTraceToString())
                }
            }
        }
    }
}
