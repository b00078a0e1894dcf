/*
 * Builds the "More" tab of the primary screen: a profile header filled from the user service, an
 * environment version label, a dark-mode spinner, and rows that open FAQ, about, books, settings,
 * quick tour, subscription, profile and corporate-membership screens. onCreateView inflates the
 * binding and caches the host PrimaryActivity. onViewCreated then starts both loads, wires every
 * click listener and sets the spinner from saved preferences. onStart shows the nav bar and may
 * jump straight into notification settings when goTo asks for it.
 */
package tech.telsalor.telrino.app.ui.primary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.app.ui.secondary.AboutActivity
import tech.telsalor.telrino.app.ui.secondary.FaqActivity
import tech.telsalor.telrino.app.ui.secondary.QuickTourMoreOptionActivity
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.app.ui.secondary.SettingsActivity
import tech.telsalor.telrino.app.viewmodel.EnvVersionViewModel
import tech.telsalor.telrino.data.api.models.IEnvVersion
import tech.telsalor.telrino.data.api.models.user.IUser
import tech.telsalor.telrino.data.api.services.IEnvVersionService
import tech.telsalor.telrino.data.api.services.IUserService
import tech.telsalor.telrino.data.preferences.RegistrationFlowState
import tech.telsalor.telrino.data.preferences.darkModePreference
import tech.telsalor.telrino.data.preferences.isDemoSubscription
import tech.telsalor.telrino.data.preferences.linkCorporateMembership
import tech.telsalor.telrino.data.preferences.registrationFlowState
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentMoreBinding
import tech.telsalor.telrino.extensions.goToSubscription
import tech.telsalor.telrino.extensions.toShortString
import timber.log.Timber
import java.util.Date

class MoreFragment : BaseFragment("MoreFragment") {
    // properties
    var fromPrimary: Boolean = false
    var goTo: String? = null
    /**
     * Holds the view binding from onCreateView onward; the binding accessor below throws if it is
     * read while this is null.
     */
    private var _binding: FragmentMoreBinding? = null
    /**
     * Assigned in onCreateView and used later by the dark-mode spinner callback, so that callback
     * relies on onCreateView having run first.
     */
    private lateinit var primaryActivity: PrimaryActivity

    private val usersService : IUserService by lazy { this.api.usersService }
    private val envVersionService: IEnvVersionService by lazy { this.api.envVersionService }

    private var profile : IUser? = null
    /**
     * Scoped to the host activity, so the same instance and its loaded value are shared with other
     * fragments of that activity and survive recreation of this fragment.
     */
    private val envVersionViewModel: EnvVersionViewModel by activityViewModels()

    // accessors
    private val binding get() = _binding!!

    // public methods and overrides
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        primaryActivity = requireActivity() as PrimaryActivity
        _binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The launcher is registered in onViewCreated, before the fragment is started, as the
        // Activity Result API requires. Only the membership-linking row launches through it; a
        // RESULT_OK from profile setup pops the activity's fragment back stack.
        val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){ result ->

            if (result!!.resultCode == Activity.RESULT_OK){
                requireActivity().supportFragmentManager.popBackStack()
            }

        }

        // setup user view model and load user
        loadUser()
        loadEnvVersion()

        binding.clFaqs.setOnClickListener {
            startActivity(Intent(requireActivity(), FaqActivity::class.java))
        }
        binding.clAbout.setOnClickListener {
            startActivity(Intent(requireActivity(), AboutActivity::class.java))
        }
        binding.clBuyBooks.setOnClickListener {
            val buyBooksIntent = Intent(requireActivity(), SecondaryViewActivity::class.java)
            buyBooksIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            buyBooksIntent.putExtra("fragment", "books")

            startActivity(buyBooksIntent)
        }

        binding.clSettings.setOnClickListener {
            val settingsIntent = Intent(requireActivity(), SettingsActivity::class.java)
            settingsIntent.putExtra("fragment", "settings")
            startActivity(settingsIntent)
        }
        binding.clLogOut.setOnClickListener {
            (requireActivity() as PrimaryActivity).logout()
        }

        binding.clViewQuickTour.setOnClickListener {
            Intent(requireContext(), QuickTourMoreOptionActivity::class.java).apply {
                putExtra("loggedIn", true)
            }.let { startActivity(it) }
        }

        // Set up dark mode settings
        val darkModeOptions = resources.getStringArray(R.array.values_theme_modes).toList()

        // Maps the stored mode to a spinner position: MODE_NIGHT_YES gives 0, MODE_NIGHT_NO gives
        // 1, and -1 or any other value gives 2.
        binding.spDarkMode.setSelection(
            when (requireContext().sharedPrefs().darkModePreference) {
                -1 -> 2
                AppCompatDelegate.MODE_NIGHT_NO -> 1
                AppCompatDelegate.MODE_NIGHT_YES -> 0
                else -> 2
            }
        )

        binding.spDarkMode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // The flag is cleared on the first callback and read nowhere else, so every
                // selection, including the first one, reaches the when below.
                if (darkModeInitialSetInProgress) {
                    darkModeInitialSetInProgress = false
                }
                // Matches by the string at the chosen position of values_theme_modes rather than
                // by index. A position whose string is not one of these three labels changes
                // nothing.
                when (darkModeOptions[position]) {
                    "On" -> primaryActivity.setDarkMode(AppCompatDelegate.MODE_NIGHT_YES)
                    "Off" -> primaryActivity.setDarkMode(AppCompatDelegate.MODE_NIGHT_NO)
                    "Use system setting" -> primaryActivity.setDarkMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
            }
        }

        // Only hides the row; the click listener below is still attached.
        if (requireActivity().sharedPrefs().isDemoSubscription)
            binding.clSubscriptions.visibility = View.GONE

        binding.clSubscriptions.setOnClickListener {
            // A null subscription state ignores the tap. Otherwise the subscription screen opens
            // with the subscribedOn date as a short string, or today's date when subscribedOn is
            // null.
            when (val status = Subscriptions.subscriptionStateForBaby(it.context)) {
                null -> return@setOnClickListener
                else -> {
                    requireActivity().goToSubscription(false,
                        status.subscribedOn?.toShortString() ?: Date().toShortString(), false
                    )
                }
            }
        }
        binding.clProfileContainer.setOnClickListener {
            // Together with FLAG_ACTIVITY_NO_ANIMATION, this keeps the switch to the profiles
            // screen free of transition animation. REORDER_TO_FRONT brings an already running
            // SecondaryViewActivity forward instead of stacking another copy.
            requireActivity().overridePendingTransition(0,0)
            val profileIntent = Intent(requireContext(), SecondaryViewActivity::class.java)
            profileIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            profileIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            profileIntent.putExtra("fragment", "profiles")
            startActivity(profileIntent)
        }

        binding.clLinkMembership.setOnClickListener {
            // Both preferences are written before ProfileSetupActivity starts, so that activity
            // sees the corporate-membership flow state as soon as it opens.
            requireActivity().sharedPrefs().linkCorporateMembership = true
            requireActivity().sharedPrefs().registrationFlowState = RegistrationFlowState.LINK_CORPORATE_MEMBERSHIP
            val showProfileSetupIntent = Intent(requireActivity(), ProfileSetupActivity::class.java)
            launcher.launch(showProfileSetupIntent)
        }

        binding.tvAppVersion.text = "2.53"
    }

    override fun onStart() {
        super.onStart()
        val primaryActivity = activity as PrimaryActivity
        primaryActivity.showNavBar()

        // Runs on every start; goTo is cleared once the settings screen has been opened, so it
        // opens only once for this value.
        if(goTo == "notification-settings"){
            val settingsIntent = Intent(requireActivity(), SettingsActivity::class.java)
            settingsIntent.putExtra("fragment", goTo)
            settingsIntent.putExtra("fromPrimary", fromPrimary)
            goTo = null
            startActivity(settingsIntent)
        }
    }

    // private methods
    private var darkModeInitialSetInProgress = true

    /**
     * Failures delivered through the observer only print a stack trace. An exception thrown while
     * setting up the load is logged under the "JMC-Network" tag, and the version label keeps its
     * previous text.
     */
    private fun loadEnvVersion() {
        try {
            envVersionViewModel.load(this, envVersionService, Observer { x ->
                if (x.isSuccess) {
                    val envVersion = x.getOrNull() as IEnvVersion
                    binding.tvEnvVersion.text = envVersion.platformVersion
                }
                val err = x.exceptionOrNull()
                err?.printStackTrace()
            })
        } catch(e: Exception) {
            Timber.tag("JMC-Network").d(e)
        }
    }

    /**
     * userDataViewModel comes from BaseFragment. A failure shows the retry notice, and retrying
     * simply calls loadUser again with a fresh observer.
     */
    private fun loadUser() {
        userDataViewModel.load(this, usersService, Observer { x ->
            if (x.isSuccess)
                setUser(x.getOrNull() as IUser)
            val err = x.exceptionOrNull()
            if(err != null)
                notifyFailedLoadWithRetry(err){ loadUser()}
        })
    }

    private fun setUser(user: IUser) {
        profile = user

        binding.labelUserName.text = user.firstName.toString()
        binding.labelUserEmail.text = user.email

        // With no photo, the bundled person icon is shown centred inside. With a photo, the icon
        // only stands in while the image loads, and the loaded image is centre-cropped to fill the
        // view.
        if(user.photo.isNullOrEmpty()){
            Glide.with(requireActivity())
                .load(R.drawable.baseline_person_black_48dp)
                .centerInside()
                .into(binding.imageViewProfile)
        }else{
            Glide.with(requireActivity())
                .load(user.photo)
                .placeholder(R.drawable.baseline_person_black_48dp)
                .centerCrop()
                .into(binding.imageViewProfile)
        }
    }

    fun navigateToFragment(fragment: Fragment) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        // The four animations are, in order, enter, exit, pop-enter and pop-exit. Going forward
        // slides in from the right, and popping the back stack slides the other way.
        transaction.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
        transaction.replace(R.id.primarySetupViewGroup, fragment)
        // Adding the transaction to the back stack under a null name lets a back press or
        // popBackStack bring back the fragment that was replaced.
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
