/*
 * Robolectric tests of the favourites screen opened from the main screen's heart button. One test
 * adds a tip, a recipe and an activity as favourites through the API, opens the list for a type,
 * then opens that type's only row. The other test checks the empty state once loading ends. Both
 * read the screen through AppHost.screenTexts and the fragment in secondaryView, and forgetScreens
 * runs after each test.
 */
package tech.telsalor.telrino.app.ui.favourites

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import tech.telsalor.telrino.app.ui.secondary.ActivityDetailFragment
import tech.telsalor.telrino.data.api.Api

/** Favourites: the top bar's heart lists what was favourited, by type, and opens each. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun end() = forgetScreens()

    @Test
    fun theHeartListsWhatWasFavouritedByTypeAndOpensIt() {
        AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app, "Mia")
        // One favourite of each type, each with id 1, added before the main screen starts so they
        // are there when the screen loads.
        Api(app).favouritesService.add("tip", 1).blockingFirst()
        Api(app).favouritesService.add("app_recipe", 1).blockingFirst()
        Api(app).favouritesService.add("activity", 1).blockingFirst()
        val main = AppHost.startSignedIn(app)
        main.findViewById<View>(R.id.ibFavourites).performClick()
        val screen = AppHost.followNext(app) as FragmentActivity
        assertTrue(AppHost.waitFor { AppHost.screenTexts(screen).containsAll(listOf("Sleep tip 1 for week 1", "Butternut purée", "Play idea 1 for week 1")) })

        /** Opens the type's tile [tile], then the list's only row, titled [title]. */
        fun open(tile: Int, title: String) {
            screen.findViewById<View>(tile).performClick()
            // Waits until the tile's list fragment has replaced the tiles in secondaryView.
            assertTrue(AppHost.waitFor { screen.supportFragmentManager.findFragmentById(R.id.secondaryView) is FavouritesListFragment })
            val list = screen.supportFragmentManager.findFragmentById(R.id.secondaryView)!!.requireView()
            // Requires the row's title to show and "Butternut purée" to be absent, so only the
            // chosen type's rows are listed.
            assertTrue(AppHost.waitFor { AppHost.screenTexts(screen).let { title in it && "Butternut purée" !in it } })
            // Row 0 is taken as the only row of the list.
            list.findViewById<RecyclerView>(R.id.rcFavouritesList).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        open(R.id.favouriteCategoryTileActivity, "Play idea 1 for week 1")
        assertTrue(AppHost.waitFor { screen.supportFragmentManager.findFragmentById(R.id.secondaryView) is ActivityDetailFragment })
        assertTrue(AppHost.waitFor { screen.findViewById<TextView>(R.id.tvActivityTitle)?.text == "Play idea 1 for week 1" })

        // Back to the tiles: the tip opens from its list (with no category) and is read.
        repeat(2) { screen.supportFragmentManager.popBackStackImmediate() }
        open(R.id.favouriteCategoryTileTip, "Sleep tip 1 for week 1")
        assertTrue(AppHost.waitFor { screen.findViewById<TextView>(R.id.tvArticleHeader)?.text == "Sleep tip 1 for week 1" })
    }

    @Test
    fun withNothingFavouritedTheEmptyStateShowsOnceLoaded() {
        AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app, "Mia")
        AppHost.startSignedIn(app).findViewById<View>(R.id.ibFavourites).performClick()
        val screen = AppHost.followNext(app) as FragmentActivity
        // progressBar2 turning INVISIBLE marks the end of loading; the empty state is checked only
        // after that.
        assertTrue(AppHost.waitFor { screen.findViewById<View>(R.id.progressBar2)?.visibility == View.INVISIBLE })
        assertTrue(screen.findViewById<View>(R.id.favouriteEmptyState).isShown)
    }
}
