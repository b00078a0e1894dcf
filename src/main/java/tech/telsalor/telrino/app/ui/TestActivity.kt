/*
 * Runs a one-shot check of the backend services when the screen is created. It builds an Api from
 * this activity, takes each service from it, and chains the checks with flatMap so each one starts
 * only after the one before emits. The user check registers and signs in a new account under a
 * random address, stores the returned token, then fetches the user. Baby, book, country, partner
 * and FAQ checks follow. The final emission or the first error is shown in a toast and logged.
 */
package tech.telsalor.telrino.app.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.baby.BabyFactory
import tech.telsalor.telrino.data.api.models.user.UserFactory
import tech.telsalor.telrino.data.api.services.IBabyService
import tech.telsalor.telrino.data.api.services.IBookService
import tech.telsalor.telrino.data.api.services.ICountryService
import tech.telsalor.telrino.data.api.services.IFaqService
import tech.telsalor.telrino.data.api.services.IPartnerService
import tech.telsalor.telrino.data.api.services.ISleepContentService
import tech.telsalor.telrino.data.api.services.IUserService
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.token
import timber.log.Timber

class TestActivity : AppCompatActivity() {
    /**
     * Built in onCreate, and every service field below is taken from it, so none of them may be
     * read before onCreate runs.
     */
    private lateinit var api: Api

    private lateinit var userService: IUserService
    private lateinit var booksService: IBookService
    private lateinit var faqsService: IFaqService
    private lateinit var countryService: ICountryService
    private lateinit var babyService: IBabyService
    private lateinit var sleepContentService: ISleepContentService
    private lateinit var partnerService: IPartnerService

    /**
     * Set as responses arrive and null until then; the later steps of the chain read them.
     */
    var userId: Int? = null
    var baby1Id: Int? = null
    var baby2Id: Int? = null

    /**
     * Holds the subscription to the whole check chain built in onCreate.
     */
    private var disposable = CompositeDisposable()
    val email = "${Math.random()}@test.com"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_test)

        api = Api(this)
        userService = api.usersService
        babyService = api.babiesService
        booksService = api.booksService
        countryService = api.countriesService
        faqsService = api.faqsService
        sleepContentService = api.sleepContentService
        partnerService = api.partnerService

        // If any step completes without emitting, the later steps never run and neither success
        // nor failure is called. The first error skips every later step and goes to failure.
        disposable.add(testUserApi()
            .flatMap { testBabiesApi() }
            .flatMap { testBooksApi() }
            .flatMap { testCountriesApi() }
            .flatMap { testPartnersServiceApi() }
            .flatMap { testFaqApi() }
            .flatMap { testMilestonesAchievedApi() }
            .flatMap { testMilestonesApi() }
            .flatMap { testSleepEntriesApi() }
            .flatMap { testWeightHistoryApi() }
            .subscribe({ success(it) }, { failure(it) }))
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    private fun testUserApi(): Observable<Boolean> {
        return userService.register(UserFactory.userRegisterRequest(email))
            .flatMap {
                userId = it.id
                userService.auth(UserFactory.userAuthRequest(email)).flatMap {
                    check(it.id == userId) { "Auth returned another user" }
                    check(it.token.isNotEmpty()) { "Auth returned an empty token" }

                    // The token is stored before get() and every later check in the chain is
                    // issued.
                    sharedPrefs().token = it.token

                    userService.get()
                }.flatMap {
                    check(it.id == userId) { "Fetched another user" }
                    // Emits true once the fetched user matches.
                    Observable.just(true)
                }
            }
    }

    private fun testBabiesApi(): Observable<Boolean> {
        return babyService.create(BabyFactory.babyUpdateModel())
            .flatMap { baby1 ->
                baby1Id = baby1.id
                // The second create is issued only after the first one emits, so baby2 exists only
                // if baby1's create succeeded.
                babyService.create(BabyFactory.babyUpdateModel())
                    .flatMap { baby2 ->
                        baby2Id = baby2.id
                        // Listed only after both creates finish, so the list can contain both
                        // stored ids.
                        babyService.list()
                            .flatMap { babies ->
                                // Fails the chain unless both created babies are listed
                                babies.size
                                check(babies.any { it.id == baby1Id }) { "First baby not listed" }
                                check(babies.any { it.id == baby2Id }) { "Second baby not listed" }
                                Observable.just(true)
                            }
                    }
            }
    }

    private fun testBooksApi(): Observable<Boolean> {
        return booksService.list()
            .flatMap { books ->
                books.size
                Observable.just(true)
            }
    }

    private fun testCountriesApi(): Observable<Boolean> {
        return countryService.list()
            .flatMap { countries ->
                countries.size
                Observable.just(true)
            }
    }

    private fun testPartnersServiceApi(): Observable<Boolean> {
        return partnerService.list()
            .flatMap { partners ->
                partners.size
                Observable.just(true)
            }
    }

    private fun testFaqApi(): Observable<Boolean> {
        return faqsService.list()
            .flatMap {
                Observable.just(true)
            }
    }

    /**
     * This check and the three below emit true at once with no service call, so they only pass the
     * chain through.
     */
    private fun testSleepEntriesApi(): Observable<Boolean> {
        return Observable.just(true)
    }

    private fun testWeightHistoryApi(): Observable<Boolean> {
        return Observable.just(true)
    }

    private fun testMilestonesAchievedApi(): Observable<Boolean> {
        return Observable.just(true)
    }

    private fun testMilestonesApi(): Observable<Boolean> {
        return Observable.just(true)
    }

    private fun success(result: Any) {
        // The subscribe callbacks run on whatever thread the last step emits on, so the toast and
        // log are posted to the main dispatcher; result is the chain's final true.
        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(this@TestActivity, "Loaded data", Toast.LENGTH_LONG).show()
            Timber.tag("API Result").d(result.toString())
        }
    }

    private fun failure(error: Throwable) {
        // Receives the first error from any step; the steps after it never run.
        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(this@TestActivity, "Failed load.", Toast.LENGTH_LONG).show()
            Timber.tag("API Result").e(error)
        }
    }
}
