package tech.telsalor.telrino.app.ui.primary

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.backend.DAY_MS
import tech.telsalor.telrino.app.ui.account.AccountHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.app.ui.secondary.PregnancyLandingFragment
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.app.viewmodel.WeeklyQuoteViewModel
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.baby.INewPregnancyBaby
import tech.telsalor.telrino.app.ui.account.profile_setup.ProfileSetupActivity
import tech.telsalor.telrino.data.preferences.RegistrationFlowState
import tech.telsalor.telrino.data.preferences.registrationFlowState
import tech.telsalor.telrino.data.preferences.sharedPrefs

/** The pregnancy home, the pregnancy/toddler landing, and the ads of the pregnancy home. */
@RunWith(RobolectricTestRunner::class)
class PregnancyHomeTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Ends the screens this test started, as the system would, so none outlives it. */
    @get:Rule
    val host = AccountHost()

    private fun start() = AppHost.startSignedIn(app) as AppCompatActivity

    /** Starts the screen the app last asked for, checking it is the named secondary view; returns its texts. */
    private fun follow(screen: String): List<String> {
        assertEquals(screen, shadowOf(app).peekNextStartedActivity()?.getStringExtra("fragment"))
        val next = AppHost.followNext(app) as AppCompatActivity
        assertEquals(SecondaryViewActivity::class.java, next.javaClass)
        return AppHost.screenTexts(next)
    }

    /** The semantics nodes of a Compose view (compose-ui's own test interface; ui-test is not served here). */
    private fun composeNodes(view: ViewGroup): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    /** A parent 14 weeks pregnant, signed in; returns the baby's id. */
    private fun expecting(): Int {
        val user = AppHost.signUp(app, setupDone = true)
        return Api(app).babiesService.createNewPregnancy(INewPregnancyBaby("Bump", Date(System.currentTimeMillis() + 26 * 7L * DAY_MS),
            0f, "", 1, null, false, false, 1, null, user.id)).blockingFirst().id
    }

    @Test
    fun thePregnancyHomeShowsTheWeeksImageQuotePollTipsAndArticlesAndOpensTheirScreens() {
        expecting()
        val activity = start()
        // Week 14 of the pregnancy: the stand-in's content of week 12 (its nearest week below).
        assertTrue(AppHost.waitFor { AppHost.screenTexts(activity).containsAll(listOf("12 Weeks", "a lime", "Have you packed your hospital bag?", "Yes", "Not yet")) })
        val home = activity.supportFragmentManager.findFragmentByTag("pregnancy_home") as HomePregnancyFragment
        val quote = ViewModelProvider(home)[WeeklyQuoteViewModel::class.java].getActiveQuoteState
        assertTrue(AppHost.waitFor { quote.value.data?.body()?.name == "Quote 2" && home.pregnancyArticles.size == 2 && home.pregnancyTip != null })
        assertEquals("What to expect in week 12.", home.pregnancyExpectation?.text)
        assertEquals("A pregnancy tip for week 12", home.pregnancyTip?.text)
        assertEquals(listOf("Article 1 for week 12", "Article 2 for week 12"), home.pregnancyArticles.map { it.header })

        // The poll takes a vote and then shows the results.
        val answers = activity.findViewById<RecyclerView>(R.id.weekly_poll_answers)
        answers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_option).performClick()
        assertTrue(AppHost.waitFor { activity.findViewById<TextView>(R.id.total_vote_number).text.toString() == "1 responses" })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.weekly_poll_questions).visibility)

        // The first article card opens the article.
        val card = composeNodes(activity.findViewById(R.id.articleSection)).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.toString() == "[Article 1 for week 12]" }
        }
        card.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(follow("pregnancyArticleView").containsAll(listOf("Article 1 for week 12", "12 weeks", "Reading for week 12.")))

        // "Your baby" and "your pregnancy" open their screens with the week's content.
        activity.findViewById<View>(R.id.btnPregnancyLearnMore).performClick()
        assertTrue(follow("pregnancyYourBaby").containsAll(listOf("Your baby at week 12", "a lime", "12 Weeks")))
        activity.findViewById<View>(R.id.btnReadMore).performClick()
        assertTrue(follow("pregnancyYourPregnancy").containsAll(listOf("Your body in week 12.", "12 Weeks")))
    }

    @Test
    fun anUnsubscribedBabyGetsTheAdMobBannerAndASubscribedOneThePremiumAdInstead() {
        val id = expecting()
        var activity = start()
        // Both views show until the fragment decides; the premium one goes when the banner loads.
        assertTrue(AppHost.waitFor { activity.findViewById<View>(R.id.premiumAdViewAfterPoll)?.visibility == View.GONE })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.adViewAfterPoll).visibility)

        // Only a test can make a baby subscribed; the status is stored as a login stores it.
        AppHost.server.setSubscribed(id)
        Subscriptions.recordSubscribedBabies(app, Api(app).transactionsService.getStatus().blockingFirst())
        activity = start()
        // The premium ad takes its click when the stand-in's ad arrives.
        assertTrue(AppHost.waitFor { activity.findViewById<View>(R.id.premiumAdViewAfterPoll)?.hasOnClickListeners() == true })
        val premium = activity.findViewById<View>(R.id.premiumAdViewAfterPoll)
        assertEquals(View.VISIBLE, premium.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.adViewAfterPoll).visibility)
        premium.performClick()
        assertEquals("https://example.org/pregnancy", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun aToddlerLandsOnTheLandingWithItsPaperBookAndCanCaptureABirth() {
        AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app, weeksOld = 60)
        // The landing asks for its book once Play's billing connects (to the store stand-in the host binds).
        val activity = start()
        assertTrue(AppHost.waitFor { activity.supportFragmentManager.findFragmentByTag("pregnancy") is PregnancyLandingFragment })
        assertTrue(AppHost.waitFor { AppHost.screenTexts(activity).containsAll(listOf("Toddler Days", "Routines for toddlers.", "Capture baby birth", "Preview app")) })
        // The paper book's button opens its retailer's page.
        activity.findViewById<View>(R.id.pregnancyLandingBuyBookButton).performClick()
        assertEquals("https://example.org/books", shadowOf(app).nextStartedActivity?.dataString)
        activity.findViewById<View>(R.id.captureBabyBirthButton).performClick()
        assertEquals(ProfileSetupActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(RegistrationFlowState.PREGNANCYBORNBABY, app.sharedPrefs().registrationFlowState)
    }
}
