package tech.telsalor.telrino.app.ui.favourites

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.Api

/** Favourites (J55): the top bar's heart lists what was favourited and opens its detail screen. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun favouritesAreListedAndOpenTheirDetailScreen() {
        AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app, "Mia")
        Api(app).favouritesService.add("tip", 1).blockingFirst()
        Api(app).favouritesService.add("app_recipe", 1).blockingFirst()
        val main = AppHost.startSignedIn(app)
        main.findViewById<View>(R.id.ibFavourites).performClick()
        val screen = AppHost.followNext(app) as FragmentActivity
        assertTrue(AppHost.waitFor { AppHost.screenTexts(screen).containsAll(listOf("Sleep tip 1 for week 1", "Butternut purée")) })

        fun viewWithText(text: String) = ArrayList<View>().also {
            screen.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
        }.first { it.isShown && (it as TextView).text.toString() == text }
        fun tap(text: String) {
            var view = viewWithText(text)
            while (!view.hasOnClickListeners()) view = view.parent as View
            view.performClick()
        }
        tap("Tips")
        assertTrue(AppHost.waitFor {
            AppHost.screenTexts(screen).let { "Sleep tip 1 for week 1" in it && "Butternut purée" !in it }
        })
        tap("Sleep tip 1 for week 1")
        assertTrue(AppHost.waitFor {
            screen.supportFragmentManager.fragments.any { it.isVisible && it.javaClass.simpleName == "ArticleViewFragment" }
        })
    }
}
