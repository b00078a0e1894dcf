package tech.telsalor.telrino.app.ui.favourites

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.app.ui.primary.forgetScreens
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.Api

/** Favourites (J55): the top bar's heart lists what was favourited. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun end() = forgetScreens()

    @Test
    fun theHeartListsWhatWasFavourited() {
        AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app, "Mia")
        Api(app).favouritesService.add("tip", 1).blockingFirst()
        Api(app).favouritesService.add("app_recipe", 1).blockingFirst()
        val main = AppHost.startSignedIn(app)
        main.findViewById<View>(R.id.ibFavourites).performClick()
        val screen = AppHost.followNext(app) as FragmentActivity
        assertTrue(AppHost.waitFor { AppHost.screenTexts(screen).containsAll(listOf("Sleep tip 1 for week 1", "Butternut purée")) })
    }
}
