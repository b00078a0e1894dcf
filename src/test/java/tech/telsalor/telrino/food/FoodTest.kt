/*
 * Drives the food screens under Robolectric against AppHost's test server. Each test opens the
 * feeding screen for a 20-week subscribed baby, taps through the UI, and then checks the views or
 * the server's db. openOnSolids changes the baby's feed type through the API before the app
 * starts, so the screen opens already in that state. firstRecipeOf turns a weekday into a row of
 * the daily plan list and lays out that row's nested list so its first view holder exists.
 */
package tech.telsalor.telrino.food

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.AppHost.waitFor
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.senses.click
import tech.telsalor.telrino.senses.openSense
import tech.telsalor.telrino.senses.row
import tech.telsalor.telrino.senses.shows
import tech.telsalor.telrino.senses.view

/** Meal plans and recipes, a recipe's detail, the shopping list; reached from the feeding screen on solids. */
@RunWith(RobolectricTestRunner::class)
class FoodTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The lambda runs after sign-up and before the home screen starts, so the feed-type change is
     * already on the server when the screens load; .first drops the baby from the returned pair.
     */
    private fun openOnSolids(): SecondaryViewActivity = openSense(app, R.id.cvFeed, weeksOld = 20, subscribed = true) {
        Api(app).babiesService.changeFeedType(it.id.toString(), 4).blockingFirst()
    }.first

    /** The first recipe of the meal-plan list's row [day], the rows starting at today. */
    private fun SecondaryViewActivity.firstRecipeOf(day: Int): View {
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, and row 0 of the plan list is today.
        val today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK)
        // floorMod keeps the row in 0..6 even when the day is earlier in the week: with today
        // Wednesday (4) and day Monday (2), -2 mod 7 gives row 5, the coming Monday.
        val plans = row(R.id.rvDailyMealPlans, Math.floorMod(day - today, 7)).findViewById<RecyclerView>(R.id.rvMealPlan)
        check(waitFor { (plans.adapter?.itemCount ?: 0) > 0 })
        // Without this measure and layout the nested list may have bound no view holder, and the
        // !! below would fail.
        plans.measure(0, 0)
        plans.layout(0, 0, 1080, 600)
        return plans.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun appAndBookMealPlansAndTheSearchableHistory() {
        val screen = openOnSolids()
        screen.click(R.id.btnRecipes)
        assertEquals("Butternut purée", screen.firstRecipeOf(java.util.Calendar.MONDAY).findViewById<TextView>(R.id.tvRecipeTitle).text)
        screen.click(R.id.btnBook)
        // Booking replaces the plan, so the row is looked up afresh on each poll rather than kept
        // from before.
        assertTrue(waitFor { screen.firstRecipeOf(java.util.Calendar.MONDAY).findViewById<TextView>(R.id.tvRecipeTitle).text == "Carrot soup" })

        screen.click(R.id.btnViewMore)
        screen.row(R.id.rvRecipesHistory)
        val history = screen.view<RecyclerView>(R.id.rvRecipesHistory)!!
        // The full history holds 21 recipes; after the "banana" query the count must fall into
        // 1..20, so both an empty result and an unfiltered list fail.
        assertTrue(waitFor { history.adapter?.itemCount == 21 })
        screen.view<SearchView>(R.id.svRecipes)!!.setQuery("banana", false)
        assertTrue(waitFor { history.adapter?.itemCount in 1..20 })
        assertEquals("Banana oats", screen.row(R.id.rvRecipesHistory).findViewById<TextView>(R.id.tvRecipeTitle).text)
    }

    @Test
    fun recipeIsLikedFavouritedAndItsIngredientsListedThenTheBookBought() {
        val screen = openOnSolids()
        screen.click(R.id.btnRecipes)
        // The user openSense just signed up is the newest one in the server's db.
        val me = AppHost.server.db.users.last().id
        screen.firstRecipeOf(java.util.Calendar.MONDAY).performClick()
        assertTrue(waitFor { screen.view<TextView>(R.id.tvRecipeName)?.text == "Butternut purée" })
        val step = screen.row(R.id.rvMethod)
        assertEquals("Steam and purée the butternut purée.", step.findViewById<TextView>(R.id.tvMethodStep).text.toString())
        assertEquals("Step 1", step.findViewById<TextView>(R.id.tvStepNumber).takeIf { it.isShown }?.text.toString())
        screen.click(R.id.imageButton3)
        screen.click(R.id.floatingActionButton)
        screen.click(R.id.btnAddIngredients)
        // Likes and favourites are keyed by (user, content type, id); each check is polled because
        // the requests finish after the taps.
        assertTrue(waitFor { AppHost.server.db.likes[Triple(me, "app_recipe", 1)] == "liked" })
        assertTrue(waitFor { Triple(me, "app_recipe", 1) in AppHost.server.db.favourites })
        assertTrue(waitFor { AppHost.server.db.shopping.any { it.userId == me && it.ingredient.name == "Butternut" } })

        screen.click(R.id.btnRecipeBookBuy)
        // nextStartedActivity takes the latest intent the app started, so the buy button must hand
        // the book page to a view intent.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/books", opened.dataString)
    }

    @Test
    fun shoppingListItemRemovedListSharedThenCleared() {
        val screen = openOnSolids()
        val me = AppHost.server.db.users.last().id
        // Two recipes' ingredients are added straight through the API before the list opens, so
        // the list holds items from both.
        Api(app).shoppingListService.addAppRecipeIngredients(1).blockingSubscribe()
        Api(app).shoppingListService.addAppRecipeIngredients(2).blockingSubscribe()
        screen.click(R.id.btnShoppingList)
        assertTrue(screen.shows("Butternut or Carrot"))
        // Counted after the list has shown, so the removal check below compares against what the
        // server held then.
        val count = AppHost.server.db.shopping.count { it.userId == me }

        screen.click(R.id.shareShoppingList)
        val shared = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text is a dash list whose first item is Butternut.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("- Butternut"))

        screen.row(R.id.rvShoppingList).findViewById<android.view.View>(R.id.ibRemoveCartItem).performClick()
        // One row's remove button deletes exactly one of this user's items on the server.
        assertTrue(waitFor { AppHost.server.db.shopping.count { it.userId == me } == count - 1 })
        screen.click(R.id.btnClearShoppingList)
        assertTrue(waitFor { AppHost.server.db.shopping.none { it.userId == me } })
    }
}
