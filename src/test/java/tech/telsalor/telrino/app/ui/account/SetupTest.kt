/*
 * Robolectric tests of the profile setup wizard reached from sign-up, from the More tab's
 * membership link and from the Profiles screens. Each flow assigns setup to the
 * ProfileSetupActivity it reached. The helpers step, click, type and pickDate then act on
 * whichever step fragment fills profile_setup_view_group, idling the main looper after each
 * action. Results are checked both as toasts and as records in the server's database, read through
 * db. Validation toasts are checked by trying a save before the required input is given.
 */
package tech.telsalor.telrino.app.ui.account

import android.app.DatePickerDialog
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.backend.User
import tech.telsalor.telrino.backend.DAY_MS
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.baby.IDueDateRequest
import tech.telsalor.telrino.data.api.models.baby.INewPregnancyBaby

/** Profile setup after sign-up, a corporate membership, another baby. */
@RunWith(RobolectricTestRunner::class)
class SetupTest {
    @get:Rule val host = AccountHost()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads AppHost.server at that moment.
     */
    private val db get() = AppHost.server.db
    private lateinit var setup: ProfileSetupActivity

    /** The view [id] of the setup step on screen, once that step shows it. */
    private fun step(id: Int): View {
        var found: View? = null
        // The view is looked up anew on each poll in whatever fragment currently fills
        // profile_setup_view_group, and it counts only once isShown. The failure message carries
        // the id's resource entry name, so a timeout names the step that never appeared.
        assertTrue("step with ${app.resources.getResourceEntryName(id)}", AppHost.waitFor {
            found = setup.supportFragmentManager.findFragmentById(R.id.profile_setup_view_group)?.view?.findViewById<View>(id)
            found?.isShown == true
        })
        return found!!
    }

    /**
     * Each action ends by idling the main looper, so posted work such as fragment changes and
     * toasts runs before the next assertion.
     */
    private fun click(id: Int) { step(id).performClick(); idle() }
    private fun type(id: Int, text: String) { (step(id) as TextView).text = text; idle() }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Opens the date dialog from field, moves it to today plus daysFromToday and confirms.
     * Calendar.add on DAY_OF_YEAR carries across months and years, so -500 lands about sixteen
     * months back.
     */
    private fun pickDate(field: Int, daysFromToday: Int) {
        click(field)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysFromToday) }
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** A new account goes from the launcher into setup, and names its parent. */
    private fun newParent(choice: Int): User {
        val auth = AppHost.signUp(app)
        setup = AppHost.startSignedIn(app) as ProfileSetupActivity
        // The launcher must open setup with initialSetup set to true; the flows entered from the
        // More tab below don't check this extra.
        assertTrue(setup.intent.getBooleanExtra("initialSetup", false))
        click(choice)
        type(R.id.textFirstName, "Alex")
        click(R.id.btn_save_profile_two)
        // Tests check setupCompleted on this object only after setup finishes, so they rely on it
        // being the live record held by the database.
        return db.users.single { it.id == auth.id }
    }

    /** The born-baby steps: one girl [name] born [daysFromToday] days off, at term, fed as [feed]. */
    private fun bornGirl(daysFromToday: Int, name: String, feed: Int) {
        pickDate(R.id.textBirthDate, daysFromToday)
        click(R.id.radioOne)
        click(R.id.confirmBirthDateCheckBox)
        click(R.id.btn_save_profile_eight)
        click(R.id.radioNo)
        click(R.id.btn_save_profile_nine)
        type(R.id.txtBabyName, name)
        click(R.id.radioGirl)
        click(R.id.btn_save_profile_two)
        click(feed)
        click(R.id.btn_save_profile_twelve)
    }

    /**
     * Polls until the next started activity is PrimaryActivity. Because nextStartedActivity
     * removes what it returns, any other activity started in between is dropped while polling.
     */
    private fun opensMainScreen() =
        assertTrue(AppHost.waitFor { shadowOf(app).nextStartedActivity?.component?.className == PrimaryActivity::class.java.name })

    @Test
    fun parentOfPrematureTwinsSetsUpBothBabies() {
        val user = newParent(R.id.parentToBabyButton)
        // Seventy days back with twins; saving before the age box is ticked must be refused with a
        // toast.
        pickDate(R.id.textBirthDate, -70)
        click(R.id.radioTwo)
        click(R.id.btn_save_profile_eight)
        assertEquals("Please confirm age", ShadowToast.getTextOfLatestToast())
        click(R.id.confirmBirthDateCheckBox)
        click(R.id.btn_save_profile_eight)

        click(R.id.radioYes)
        click(R.id.btn_save_profile_nine)
        assertEquals("Please provide the weeks premature", ShadowToast.getTextOfLatestToast())
        (step(R.id.spPrematureWeeks) as Spinner).setSelection(3)
        idle()
        click(R.id.btn_save_profile_nine)

        type(R.id.txtBabyName, "Mia")
        click(R.id.radioGirl)
        click(R.id.btn_save_profile_two)
        // Saving with only the first twin named is refused; radioBabyTwo then switches the same
        // name and gender fields to the second twin.
        assertEquals("Baby 2 name is required", ShadowToast.getTextOfLatestToast())
        click(R.id.radioBabyTwo)
        type(R.id.txtBabyName, "Noa")
        click(R.id.radioBoy)
        click(R.id.btn_save_profile_two)

        click(R.id.radioFormula)
        click(R.id.btn_save_profile_twelve)
        opensMainScreen()

        // Keyed by name, so the twins must be stored under distinct names; feedTypeId 2 is what
        // the test expects radioFormula to save.
        val babies = db.babiesOf(user).associateBy { it.name }
        assertEquals(setOf("Mia", "Noa"), babies.keys)
        assertEquals("f", babies["Mia"]!!.gender)
        assertEquals("m", babies["Noa"]!!.gender)
        assertTrue(babies.values.all { it.premature && it.prematureWeeks!! > 0 && it.feedTypeId == 2 && it.birthDate != null })
        assertEquals("Alex", user.firstName)
        assertTrue(user.setupCompleted)
    }

    /** Entered in Berlin, whose zone name (CET) the stored due date is written with. */
    @Test
    fun parentToBeEntersTheDueDate() {
        // The default zone is changed for this test only and restored in finally, so later tests
        // in the same JVM see the original zone.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            val user = newParent(R.id.soonToBeParentButton)
            click(R.id.btn_save_profile_three_due_date)
            assertEquals("Due date is required", ShadowToast.getTextOfLatestToast())
            pickDate(R.id.textBirthDate, 90)
            click(R.id.confirmPregnancyCheckBox)
            click(R.id.btn_save_profile_three_due_date)
            opensMainScreen()

            val baby = db.babiesOf(user).single()
            assertEquals(null, baby.birthDate)
            // Only the day of year is compared, using calendars in the current default zone, so
            // the stored time of day doesn't affect the result.
            val due = Calendar.getInstance().apply { time = baby.dueDate!! }
            val expected = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 90) }
            assertEquals(expected.get(Calendar.DAY_OF_YEAR), due.get(Calendar.DAY_OF_YEAR))
            assertTrue(user.setupCompleted)
            assertEquals("Alex", user.firstName)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun corporateMembershipNumberIsCheckedWithTheStandIn() {
        // Setup is already done and a baby exists, so startSignedIn lands on PrimaryActivity and
        // setup is reached only through the membership link.
        val auth = AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app)
        val primary = AppHost.startSignedIn(app) as PrimaryActivity
        primary.openMoreTab()
        primary.findViewById<View>(R.id.clLinkMembership).performClick()
        setup = AppHost.followNext(app) as ProfileSetupActivity

        (step(R.id.spPartner) as Spinner).setSelection(0)
        type(R.id.textInputMember, "123456")
        click(R.id.btn_save_profile_corporate_details)
        assertTrue(AppHost.waitFor { ShadowToast.getTextOfLatestToast() == "Unknown membership number" })
        assertEquals(null, db.users.single { it.id == auth.id }.partnerId)

        // The seed's number of the partner is linked, and the app restarts itself: its exit is caught here.
        type(R.id.textInputMember, "HF-1001")
        var exit: Int? = null
        // Records the status passed to System.exit and throws instead, so the test JVM keeps
        // running; every other permission check is allowed.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) { exit = status; throw SecurityException("exit $status") }
            override fun checkPermission(perm: java.security.Permission) {}
        })
        try {
            click(R.id.btn_save_profile_corporate_details)
            assertTrue(AppHost.waitFor { exit != null })
        } finally { System.setSecurityManager(null) }
        assertEquals(0, exit)
        // The restart must target the same component as the package's launch intent.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, shadowOf(app).nextStartedActivity.component)
        assertTrue(AppHost.waitFor { db.users.single { it.id == auth.id }.membershipId == "HF-1001" })
    }

    @Test
    fun demoBabyBecomesARealOneWhenTheMainScreenLoads() {
        val auth = AppHost.signUp(app, setupDone = true)
        // A demo baby is created straight through the API; starting the main screen must clear
        // isDemoBaby on that same database record.
        Api(app).babiesService.createMockBaby(IDueDateRequest("2030-01-15")).blockingFirst()
        val demo = db.babiesOf(db.users.single { it.id == auth.id }).single()
        assertTrue(demo.isDemoBaby)
        AppHost.startSignedIn(app)
        assertTrue(AppHost.waitFor { !demo.isDemoBaby })
    }

    @Test
    fun parentOfAToddlerSetsUpTheToddler() {
        val user = newParent(R.id.parentToToddlerButton)
        pickDate(R.id.textBirthDate, -500)
        click(R.id.radioOne)
        click(R.id.confirmBirthDateCheckBox)
        click(R.id.btn_save_profile_eight)
        type(R.id.txtBabyName, "Leo")
        click(R.id.radioBoy)
        click(R.id.btn_save_profile_two)
        opensMainScreen()

        val toddler = db.babiesOf(user).single()
        assertEquals("Leo", toddler.name)
        // The date was picked 500 days back; any birth date more than 400 days old passes.
        assertTrue(toddler.birthDate!!.time < System.currentTimeMillis() - 400 * DAY_MS)
        assertTrue(user.setupCompleted)
    }

    @Test
    fun babyIsBornFromTheProfilesList() {
        val auth = AppHost.signUp(app, setupDone = true)
        // A pregnancy due in 20 days is created for the user through the API, which the test
        // expects to give the Profiles screen a capture-birth button.
        val due = java.util.Date(System.currentTimeMillis() + 20 * DAY_MS)
        Api(app).babiesService.createNewPregnancy(INewPregnancyBaby("Bean", due, 0f, "g", 1, 0, false, false, 1, null, auth.id)).blockingFirst()
        val primary = AppHost.startSignedIn(app) as PrimaryActivity
        primary.openMoreTab()
        primary.findViewById<View>(R.id.clProfileContainer).performClick()
        val profiles = AppHost.followNext(app)
        assertTrue(AppHost.waitFor { profiles.findViewById<View>(R.id.captureMyBabyBirthButton)?.isShown == true })
        profiles.findViewById<View>(R.id.captureMyBabyBirthButton).performClick()
        setup = AppHost.followNext(app) as ProfileSetupActivity

        // Three days back, one girl at term, breastfeeding; single() below requires the pregnancy
        // to become this baby rather than a second one.
        bornGirl(-3, "Ivy", R.id.radioBreastfeeding)
        opensMainScreen()

        val baby = db.babiesOf(db.users.single { it.id == auth.id }).single()
        assertEquals("Ivy", baby.name)
        assertTrue(baby.birthDate != null && baby.birthDate!!.before(java.util.Date()))
    }

    /** A parent of Mia opens setup from the user profile's "add another baby"; returns the parent. */
    private fun addFromUserProfile(): User {
        // Mia already exists, so both tests using this helper end with two babies.
        val auth = AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app, "Mia")
        val primary = AppHost.startSignedIn(app) as PrimaryActivity
        primary.openMoreTab()
        primary.findViewById<View>(R.id.clProfileContainer).performClick()
        val profiles = AppHost.followNext(app)
        assertTrue(AppHost.waitFor { profiles.findViewById<View>(R.id.cvGoToUserProfile)?.isShown == true })
        profiles.findViewById<View>(R.id.cvGoToUserProfile).performClick()
        assertTrue(AppHost.waitFor { profiles.findViewById<View>(R.id.btnAddAnotherBaby)?.isShown == true })
        profiles.findViewById<View>(R.id.btnAddAnotherBaby).performClick()
        setup = AppHost.followNext(app) as ProfileSetupActivity
        return db.users.single { it.id == auth.id }
    }

    @Test
    fun aPregnancyAddedFromTheUserProfileIsListedAndItsBirthCaptureStartsOnTheBirthDate() {
        val user = addFromUserProfile()
        click(R.id.soonToBeParentButton)
        pickDate(R.id.textBirthDate, 60)
        click(R.id.confirmPregnancyCheckBox)
        click(R.id.btn_save_profile_three_due_date)
        val primary = AppHost.followNext(app) as PrimaryActivity
        // The pregnancy is stored with a due date and no birth date, next to Mia.
        assertTrue(AppHost.waitFor { db.babiesOf(user).any { it.birthDate == null && it.dueDate != null } })
        assertEquals(2, db.babiesOf(user).size)

        // That setup over (the system ends the finished screen), the birth captured from Profiles
        // starts on the birth date, not on the first choice.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(setup); callActivityOnStop(setup); callActivityOnDestroy(setup) }
        primary.openMoreTab()
        primary.findViewById<View>(R.id.clProfileContainer).performClick()
        val profiles = AppHost.followNext(app)
        var rows: RecyclerView? = null
        // rows keeps the view found on the last poll, for the layout pass below.
        assertTrue(AppHost.waitFor { rows = profiles.findViewById(R.id.rvBabyProfiles); rows?.adapter?.itemCount == 2 })
        // Measured 1080 px wide and at most 20000 px tall, then laid out, so view holders exist;
        // without this, findViewHolderForAdapterPosition finds nothing.
        rows!!.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST)); layout(0, 0, 1080, measuredHeight) }
        // The second row is the pregnancy's.
        rows!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.captureMyBabyBirthButton).performClick()
        setup = AppHost.followNext(app) as ProfileSetupActivity
        // Passes only if the birth-date confirmation box is shown, meaning this setup opened on
        // the birth-date step.
        step(R.id.confirmBirthDateCheckBox)
    }

    @Test
    fun anotherBabyAddedFromTheUserProfileIsListed() {
        val user = addFromUserProfile()
        click(R.id.parentToBabyButton)
        bornGirl(-30, "Zoe", R.id.radioFormula)
        opensMainScreen()

        // Compared as a set, so the order of listing doesn't matter.
        assertEquals(setOf("Mia", "Zoe"), db.babiesOf(user).map { it.name }.toSet())
    }
}
