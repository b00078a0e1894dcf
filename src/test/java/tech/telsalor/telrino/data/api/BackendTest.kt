/*
 * Calls the app's Api services directly, with blocking RxJava calls, against the local backend
 * that AppHost.prepare points the app at. start() therefore runs before Api is built, and each
 * test registers its own e-mail. Calls that need a signed-in user come after setForUser stores the
 * auth result in shared preferences, which the following get() and baby and tracking calls rely
 * on.
 */
package tech.telsalor.telrino.data.api

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.backend.DAY_MS
import tech.telsalor.telrino.data.api.models.baby.INewBaby
import tech.telsalor.telrino.data.api.models.tracking.ISleepRequest
import tech.telsalor.telrino.data.api.models.tracking.enums.SleepEnvironment
import tech.telsalor.telrino.data.api.models.user.IUserAuthRequest
import tech.telsalor.telrino.data.api.models.user.IUserRegisterRequest
import tech.telsalor.telrino.data.preferences.setForUser
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.extensions.toStringWithTimezone

/** The app's own services (Api) against the stand-in backend in stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var api: Api

    @Before
    fun start() {
        AppHost.prepare(app)
        api = Api(app)
    }

    /**
     * Registers with a fixed name and the password secret-1; blockingFirst returns the first
     * emitted result or throws.
     */
    private fun register(email: String) = api.usersService
        .register(IUserRegisterRequest(email, "Ann", "Lee", true, 1, "secret-1", null, null)).blockingFirst()

    @Test
    fun registerThenLogInAndReadTheUserBack() {
        register("ann@example.org")
        // A refused login throws HttpException from blockingFirst and yields its code; a login
        // that succeeds yields null and fails the 403 check.
        val refused = try {
            api.usersService.auth(IUserAuthRequest("ann@example.org", "wrong")).blockingFirst(); null
        } catch (e: HttpException) { e.code() }
        assertEquals(403, refused)

        val auth = api.usersService.auth(IUserAuthRequest("ann@example.org", "secret-1")).blockingFirst()
        app.sharedPrefs().setForUser(auth)
        val user = api.usersService.get().blockingFirst()
        assertEquals(auth.id, user.id)
        assertEquals("ann@example.org", user.email)
        assertEquals("Ann", user.firstName)
    }

    @Test
    fun postedSleepShowsInTheSummaryAndTheSleepLog() {
        app.sharedPrefs().setForUser(register("ben@example.org"))
        val baby = api.babiesService.createNew(INewBaby("Mia", Date(System.currentTimeMillis() - 20 * DAY_MS), 3.2f, "f", 1, null)).blockingFirst()
        // Integer division then multiplication cuts the time to a whole minute, e.g. 125_432 ms
        // becomes 120_000 ms, so both ends are minute-aligned.
        val start = Date(System.currentTimeMillis() / 60_000 * 60_000)
        // The end is 90 × 60_000 ms after the start, so both the summary and the log entry are
        // expected to read "1h 30m".
        val sleep = api.trackingService.addSleep(baby.id.toString(), ISleepRequest(start.toStringWithTimezone(),
            Date(start.time + 90 * 60_000).toStringWithTimezone(), arrayOf(SleepEnvironment.SWADDLE))).blockingFirst()

        assertEquals("1h 30m", api.trackingService.getSummary(baby.id.toString()).blockingFirst().sleep.total)
        val log = api.trackingService.getSleepLog(baby.id.toString()).blockingFirst()
        // The baby was born 20 days earlier, and the log is expected to hold a single week
        // labelled "3" with a single entry.
        assertEquals("3", log.single().week)
        val entry = log.single().entries.single()
        assertEquals(sleep.id, entry.recording.id)
        assertEquals("1h 30m", entry.quantity)
        assertTrue(entry.recording.environment.contentEquals(arrayOf(SleepEnvironment.SWADDLE)))
    }
}
