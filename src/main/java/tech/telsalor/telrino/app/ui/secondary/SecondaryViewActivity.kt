/*
 * Hosts a secondary screen whose one fragment slot is filled according to the "fragment" string
 * extra of the launching intent, under a bottom navigation bar that hands every tap to
 * goToPrimarySpecificFragment. Fragments shown here can reach shared state through the public
 * fields: API services created lazily from api, selected dates and flags, and PublishSubjects that
 * carry update and image-picker events to whoever subscribes. Popups sit in the activity layout;
 * popupShown records whether one is open, hideAllPopups closes all of them and clears their action
 * listeners, and onBackPressed checks popupShown before it pops child back stacks or falls back to
 * the default behaviour. Image uploads run through onActivityResult, which pushes the picked image
 * into onImageSelected, and getUploadPartFromPath, which compresses a file into a multipart part.
 */
package tech.telsalor.telrino.app.ui.secondary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import id.zelory.compressor.Compressor
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.base.BaseActivity
import tech.telsalor.telrino.app.classes.FileUtils
import tech.telsalor.telrino.app.ui.favourites.FavouritesFragment
import tech.telsalor.telrino.app.ui.primary.NotificationsFragment
import tech.telsalor.telrino.app.ui.primary.fragments.FeedingSenseFragment
import tech.telsalor.telrino.app.ui.primary.fragments.HealthSenseFragment
import tech.telsalor.telrino.app.ui.primary.fragments.PlaySenseFragment
import tech.telsalor.telrino.app.ui.primary.fragments.SleepSenseFragment
import tech.telsalor.telrino.data.api.models.country.ICountry
import tech.telsalor.telrino.data.api.services.IBabyService
import tech.telsalor.telrino.data.api.services.IFileService
import tech.telsalor.telrino.data.api.services.IMilestonesAchievedService
import tech.telsalor.telrino.data.api.services.IUserService
import tech.telsalor.telrino.data.api.services.IVaccinationService
import tech.telsalor.telrino.data.api.services.IWeightHistoryService
import tech.telsalor.telrino.data.enums.PrimaryNavigationItem
import tech.telsalor.telrino.data.models.BookBuyModel
import tech.telsalor.telrino.data.preferences.data.getCurrentBaby
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.ActivitySecondaryViewBinding
import tech.telsalor.telrino.databinding.PopupBabyUpdateProfileBinding
import tech.telsalor.telrino.databinding.PopupUpdateProfileBinding
import tech.telsalor.telrino.databinding.PopupVaccineReceivedBinding
import tech.telsalor.telrino.databinding.PopupWeightUpdateBinding
import tech.telsalor.telrino.extensions.goToPrimarySpecificFragment
import tech.telsalor.telrino.logging.AppAnalytic

class SecondaryViewActivity: BaseActivity("SecondaryViewActivity") {
    /**
     * Assigned in onCreate and read through the binding getter at the end of the class, whose !!
     * throws if it is read before onCreate has run.
     */
    private var _binding: ActivitySecondaryViewBinding? = null

    private var _bindingPopupVaccine: PopupVaccineReceivedBinding? = null
    /**
     * Each popup binding has the same pattern: a nullable backing field filled in onCreate and a
     * non-null getter that throws NullPointerException if it is read before then.
     */
    private val bindingPopupVaccine get() =_bindingPopupVaccine!!

    private var _bindingPopupBabyUpdate: PopupBabyUpdateProfileBinding? = null
    private val bindingPopupBabyUpdate get() =_bindingPopupBabyUpdate!!

    private var _bindingPopupUpdateProfile: PopupUpdateProfileBinding? = null
    private val bindingPopupUpdateProfile get() =_bindingPopupUpdateProfile!!

    private var _bindingPopupWeightUpdate: PopupWeightUpdateBinding? = null
    private val bindingPopupWeightUpdate get() =_bindingPopupWeightUpdate!!

    var babyName: String? = null

    /**
     * Read from the intent in onCreate; when true, onBackPressed skips all popup and back-stack
     * handling and finishes with a result.
     */
    var fromDeeplink: Boolean = false
    /**
     * The date flags and calendars below are not changed by this class; each calendar starts at
     * the moment the activity is created.
     */
    var milestoneDateSelected = false
    /**
     * Switches onBackPressed between closing popups and normal back navigation; hideAllPopups
     * resets it to false.
     */
    var popupShown = false
    var uploadedImageUrl : String? = null
    var weightDateSelected = false
    var vaccinationDateSelected = false

    var selectedWeightDate: Calendar = Calendar.getInstance()
    var selectedVaccinationDate: Calendar = Calendar.getInstance()
    var selectedMilestoneDate: Calendar = Calendar.getInstance()
    var selectedDueDate: Calendar = Calendar.getInstance()
    var countries: List<ICountry> = listOf()

    /**
     * Written to the saved state under "currentMainNav" and left at 1 by this class.
     */
    private  var currentMainNav = 1

    /**
     * Each service is fetched from api on first access and the same instance is reused afterwards.
     */
    val weightHistoryService: IWeightHistoryService by lazy { api.weightHistoryService }
    val vaccinationService: IVaccinationService by lazy { api.vaccinationsService }
    val milestonesAchievedService: IMilestonesAchievedService by lazy { api.milestonesAchievedService }
    val babiesService: IBabyService by lazy { api.babiesService }
    val fileService: IFileService by lazy { api.fileService }
    val usersService: IUserService by lazy { api.usersService }

    /**
     * PublishSubjects replay nothing, so a subscriber receives only events emitted after it
     * subscribes.
     */
    var weightUpdatedSource: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    var vaccinesUpdatedSource: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    var milestonesUpdatedSource: PublishSubject<Pair<Boolean, Int>> = PublishSubject.create<Pair<Boolean, Int>>()
    var babiesUpdatedSource: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    var userUpdatedSource: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    /**
     * Fed by onActivityResult with the first image the picker returns.
     */
    var onImageSelected: PublishSubject<Image> = PublishSubject.create<Image>()


    /**
     * The popup bindings are the popups included in the main layout, and the navigation listener is
     * attached before the intent routing below, which may call setActiveMenuItem on the same
     * bottom bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySecondaryViewBinding.inflate(layoutInflater)
        _bindingPopupVaccine = binding.popupVaccineRecieved
        _bindingPopupBabyUpdate = binding.popupBabyProfileEdit
        _bindingPopupUpdateProfile = binding.popupUpdateProfile
        _bindingPopupWeightUpdate = binding.popupWeightUpdate
        val root = binding.root
        setContentView(root)

        supportActionBar?.hide()
        setNavigation()
        val window = window
        // Clearing the translucent-status flag and enabling system bar backgrounds is what lets
        // the statusBarColor set next take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.rounded_element)

        // Check if activity was opened with a specific fragment

        fromDeeplink = intent.getBooleanExtra("fromDeeplink", false)
        // If the extra is absent or matches no branch, nothing is committed to secondaryView and
        // the container stays empty.
        val fragmentName = intent.getStringExtra("fragment")
        fragmentName?.let {
            when (it) {
                "settings" -> {
                    navigateToFragment(SettingsFragment())
                }
                "about" -> {
                    navigateToFragment(AboutFragment())
                }
                "terms" -> {
                    navigateToFragment(TermsFragment())
                }
                "books" -> {
                    navigateToFragment(BuyBooksFragment())
                }
                "faq" -> {
                    navigateToFragment(FaqFragment())
                }
                "sleepsense" -> {
                    navigateToFragment(SleepSenseFragment())
                }
                "feedingsense" -> {
                    // Uses the current baby's feedTypeId from shared preferences, falling back to
                    // 1 when there is no current baby or its feedTypeId is null.
                    navigateToFragment(
                        FeedingSenseFragment.newInstance(
                            this.sharedPrefs().getCurrentBaby()?.feedTypeId ?: 1
                        )
                    )
                }
                "playsense" -> {
                    navigateToFragment(PlaySenseFragment())
                }
                "healthsense" -> {
                    navigateToFragment(HealthSenseFragment())
                }
                "notifications" -> {
                    navigateToFragment(NotificationsFragment())
                }
                "favourites" -> {
                    navigateToFragment(FavouritesFragment())
                }
                "profiles" -> {
                    // Highlights the bottom-bar tab that matches the destination before the
                    // fragment is shown; only some branches do this.
                    binding.bottomNavigation.setActiveMenuItem(PrimaryNavigationItem.More)
                    navigateToFragment(ProfilesFragment())
                }
                "coursesCategory" -> {
                    binding.bottomNavigation.setActiveMenuItem(PrimaryNavigationItem.Courses)
                    val coursesByCategoryFragment = CoursesByCategoryFragment()
                    val args = Bundle()
                    // Forwarded as read, so the argument is null when the intent has no
                    // "selectedCategory" extra.
                    args.putString("selectedCategory", intent.getStringExtra("selectedCategory"))
                    coursesByCategoryFragment.arguments = args

                    navigateToFragment(coursesByCategoryFragment)
                }
                "booksDetail" -> {
                    binding.bottomNavigation.setActiveMenuItem(PrimaryNavigationItem.Books)
                    // The !! and the cast throw if the "book" extra is missing or is not a
                    // BookBuyModel.
                    val book: BookBuyModel = intent.getParcelableExtra<Parcelable>("book")!! as BookBuyModel
                    navigateToFragment(BuyBookDetailFragment.withBook(book))
                }
                "courseDetails" -> {
                    binding.bottomNavigation.setActiveMenuItem(PrimaryNavigationItem.Courses)
                    val fragment = CourseOverviewDetailsFragment()
                    val args = Bundle()
                    // The "course" extra is required; a missing one throws at the !!.
                    args.putParcelable("course", intent.getParcelableExtra<Parcelable>("course")!!)
                    args.putInt("courseId", intent.getIntExtra("courseId", 0))
                    fragment.arguments = args
                    navigateToFragment(fragment)
                }
                "pregnancyYourBaby" -> {
                    navigateToFragment(PregnancyYourBabyFragment())
                }
                "pregnancyYourPregnancy" -> {
                    navigateToFragment(PregnancyYourPregnancyFragment())
                }
                "pregnancyArticleView" -> {
                    navigateToFragment(PregnancyArticleViewFragment())
                }
                "courseDeeplink" -> {
                    binding.bottomNavigation.setActiveMenuItem(PrimaryNavigationItem.Courses)
                    val resultFragment = CourseDeeplinkFragment()
                    val args = Bundle()
                    // Missing ids arrive as 0, the default passed to getIntExtra.
                    args.putInt("courseId", intent.getIntExtra("courseId", 0))
                    args.putInt("courseOfferId", intent.getIntExtra("courseOfferId", 0))
                    args.putString("title", intent.getStringExtra("title"))

                    resultFragment.arguments = args
                    navigateToFragment(resultFragment)
                }
            }
        }


        // Click wiring and the first hideAllPopups run on a separate thread; hideAllPopups posts
        // its view changes to the UI thread, so every popup starts hidden and popupShown starts
        // false.
        Thread{
            setClickEvents()
            hideAllPopups()
        }.start()
    }

    private fun setNavigation(){

        // Every tab leaves this screen for the primary screen; no tab replaces the fragment shown
        // here.
        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.navigation_courses -> {
                    // Each branch logs an analytics event named after the tab before navigating.
                    AppAnalytic.logFirebaseEvent(this, "navbar_courses_tap")
                    goToPrimarySpecificFragment(true, PrimaryNavigationItem.Courses)
                }
                R.id.navigation_books -> {
                    AppAnalytic.logFirebaseEvent(this, "navbar_books_tap")
                    goToPrimarySpecificFragment(true, PrimaryNavigationItem.Books)
                }
                R.id.navigation_routine -> {
                    AppAnalytic.logFirebaseEvent(this, "navbar_routine_tap")
                    goToPrimarySpecificFragment(true, PrimaryNavigationItem.Routine)
                }
                R.id.navigation_home -> {
                    AppAnalytic.logFirebaseEvent(this, "navbar_home_tap")
                    goToPrimarySpecificFragment(true, PrimaryNavigationItem.Home)
                }
                R.id.navigation_more -> {
                    AppAnalytic.logFirebaseEvent(this, "navbar_more_tap")
                    goToPrimarySpecificFragment(true, PrimaryNavigationItem.More)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Added before the super call so the value is part of the bundle the framework saves.
        outState.putInt("currentMainNav", currentMainNav)
        super.onSaveInstanceState(outState)
    }

    private fun setClickEvents() {
        // Cancel buttons only close the popups, except the vaccine one, which first emits false on
        // vaccinesUpdatedSource so its subscribers hear about the cancel.
        bindingPopupWeightUpdate.btnCancelWeightUpdate.setOnClickListener {
            hideAllPopups()
        }
        bindingPopupVaccine.btnCancelVaccinationUpdate.setOnClickListener {
            vaccinesUpdatedSource.onNext(false)
            hideAllPopups()
        }
        bindingPopupBabyUpdate.btnUpdateBabyCancel.setOnClickListener {
            hideAllPopups()
        }
        bindingPopupUpdateProfile.btnUpdateProfileCancel.setOnClickListener {
            hideAllPopups()
        }
    }

    override fun onPause() {
        // Passing 0 for both animations suppresses the transition animation when this activity is
        // paused.
        overridePendingTransition(0, 0)
        super.onPause()
    }

    /**
     * Back handling runs in a fixed order: deeplink exit first, then closing an open popup, then
     * popping one child back-stack entry, and only then the default behaviour.
     */
    override fun onBackPressed() {
        //Check if activity was opened from deeplink
        if (fromDeeplink) {
            // The caller receives RESULT_OK with load_babies set to true, and the activity
            // finishes at once.
            val returnIntent = Intent()
            returnIntent.putExtra("load_babies", true)
            setResult(RESULT_OK, returnIntent)
            finish()
            return
        }

        // Check if popups need to be hidden
        if (!popupShown){
            // If no popups are shown, check if any other Child Fragment needs to be hidden.
            val activeFragments: List<Fragment> = supportFragmentManager.fragments
            // Only the first visible fragment that has child back-stack entries is popped, one
            // entry per press, and the method returns so the activity stays open.
            for (fragment in activeFragments) {
                if (fragment.isVisible) {
                    val childFragmentManager = fragment.childFragmentManager
                    if (childFragmentManager.backStackEntryCount > 0) {
                        childFragmentManager.popBackStack()
                        return
                    }
                }
            }
            // Reached when no visible fragment has a child entry to pop; since navigateToFragment
            // adds nothing to the back stack, this normally closes the activity.
            super.onBackPressed()
        } else {
            // If popups are shown, hide them on back press
            hideAllPopups()
        }
    }

    /**
     * popupShown is cleared at once on the calling thread, while the view changes are posted to
     * the UI thread, so this may be called from any thread.
     */
    fun hideAllPopups(){
        popupShown = false

        runOnUiThread{
            hideKeyboard()
            changeBottomMenuVisibility(true)
            // INVISIBLE hides the popups but keeps their layout space, unlike the GONE used for
            // the bottom bar.
            binding.popupBabyProfileEdit.root.visibility = View.INVISIBLE
            binding.popupUpdateProfile.root.visibility = View.INVISIBLE
            binding.popupVaccineRecieved.root.visibility = View.INVISIBLE
            binding.popupMilestoneAchieved.root.visibility = View.INVISIBLE
            binding.popupWeightUpdate.root.visibility = View.INVISIBLE
            binding.popupConfirmation.root.visibility = View.INVISIBLE

            // Action and backdrop listeners are removed on every hide, so code that opens a popup
            // must attach them again each time it shows one; the baby popup's cancel keeps closing.
            bindingPopupVaccine.btnSaveVaccineReceived.setOnClickListener(null)
            bindingPopupBabyUpdate.btnUpdateBabyCancel.setOnClickListener { hideAllPopups() }
            bindingPopupBabyUpdate.btnUpdateBabyUpdate.setOnClickListener(null)
            bindingPopupUpdateProfile.btnUpdateProfileUpdate.setOnClickListener(null)
            bindingPopupWeightUpdate.btnUpdateWeightPopup.setOnClickListener(null)
            // The !! throws if a popup layout has no view with the blurLayout id.
            binding.popupBabyProfileEdit.root.findViewById<View>(R.id.blurLayout)!!.setOnClickListener (null)
            binding.popupUpdateProfile.root.findViewById<View>(R.id.blurLayout)!!.setOnClickListener(null)
            binding.popupVaccineRecieved.root.findViewById<View>(R.id.blurLayout)!!.setOnClickListener(null)
            binding.popupWeightUpdate.root.findViewById<View>(R.id.blurLayout)!!.setOnClickListener(null)
        }
    }

    /**
     * Does nothing when no view has focus, because there is no window token to hide the keyboard
     * from.
     */
    private fun hideKeyboard() {
        val view = currentFocus
        view?.let {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun updateDateLabel(editText: EditText, date: Date) {
        // Day and month are zero-padded, so day 5 of month 3 is written as 05/03/ followed by the
        // four-digit year.
        val myFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val dateAsString = myFormat.format(date)
        editText.setText(dateAsString)
    }

    /**
     * Replaces whatever is in secondaryView without adding to the back stack, so back press never
     * returns to an earlier fragment at this level; commit is applied asynchronously.
     */
    private fun navigateToFragment(fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.secondaryView, fragment)
        fragmentTransaction.commit()
    }

    fun changeBottomMenuVisibility(visible: Boolean) {
        if (visible)
            // GONE collapses the bar's space; hideAllPopups always sets it back to visible.
            binding.bottomNavigation.visibility = View.VISIBLE
        else
            binding.bottomNavigation.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // shouldHandle checks that the result came from ImagePicker, so results from other
        // requests only reach the super call.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            val image = ImagePicker.getFirstImageOrNull(data)
            onImageSelected.onNext(image!!)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Suspends while Compressor writes a compressed copy of the file; the MIME type comes from the
     * original file, and when it cannot be found toMediaTypeOrNull yields null, so the body has no
     * media type.
     */
    suspend fun getUploadPartFromPath(path: String): MultipartBody.Part {
        val file = File(path)
        val compressedImageFile = Compressor.compress(this, file)
        val mimeType = FileUtils.getMimeType(file)
        val requestFile = compressedImageFile.asRequestBody(mimeType?.toMediaTypeOrNull())
        // The part is sent under the form field "file" with the original file name, not the name
        // of the compressed copy.
        return MultipartBody.Part.createFormData("file", file.name, requestFile)
    }

    /**
     * Throws NullPointerException if read before onCreate assigns _binding.
     */
    val binding get() = _binding!!
}
