/*
 * Stand-in backend (stubs/backend): content. The read-only content from the seed files (books,
 * FAQ, general, home and widget content, tips, sleep content, activities, meal plans and recipes,
 * courses, videos, pregnancy images, content, articles and quotes, polls, adverts), chosen by the
 * baby's content week; and the user's own records about it: favourites, likes, shopping list,
 * course reviews and poll votes.
 */
package tech.telsalor.telrino.backend

import com.google.gson.JsonObject
import tech.telsalor.telrino.data.api.models.courses.CourseReview
import tech.telsalor.telrino.data.api.models.courses.IReviewRequest
import tech.telsalor.telrino.data.api.models.courses.UserModel
import tech.telsalor.telrino.data.api.models.favourites.FavouriteType
import tech.telsalor.telrino.data.api.models.favourites.IFavourite
import tech.telsalor.telrino.data.api.models.favourites.IFavouriteStatus
import tech.telsalor.telrino.data.api.models.favourites.IFavourites
import tech.telsalor.telrino.data.api.models.likes.ILikeStatus
import tech.telsalor.telrino.data.api.models.likes.Rating
import tech.telsalor.telrino.data.api.models.meals.IIngredient
import tech.telsalor.telrino.data.api.models.weekly.poll.WeeklyPollVoteRequestData
import tech.telsalor.telrino.data.api.models.weekly.videos.WeeklyVideoRequest
import tech.telsalor.telrino.data.models.IShoppingListItem

private fun Call.week(b: Baby = baby()) = contentWeek(b.birthDate, b.dueDate, b.prematureWeeks)
private fun Call.weekOf(key: String, b: Baby = baby(), weekKey: String = "week") = forWeek(db.seed.list(key), week(b), weekKey)

/** Seed list and title field of each favourite/like type. */
private val contentTypes = mapOf("tip" to ("tips" to "header"), "activity" to ("activities" to "title"),
    "app_recipe" to ("appRecipes" to "name"), "book_recipe" to ("bookRecipes" to "name"))

private fun Call.content(type: String, id: Int): JsonObject {
    val (key, _) = contentTypes[type] ?: throw HttpError(404)
    return db.seed.byId(key, id)
}

/** A meal plan item with its recipe filled in. */
private fun Db.withRecipe(plan: JsonObject): JsonObject = plan.deepCopy().apply {
    if (plan.int("appRecipeId") != 0) add("appRecipe", seed.byId("appRecipes", plan.int("appRecipeId")))
    if (plan.int("bookRecipeId") != 0) add("bookRecipe", seed.byId("bookRecipes", plan.int("bookRecipeId")))
}

private fun Call.mealPlans(key: String): JsonObject {
    val plans = weekOf(key).map { db.withRecipe(it) }
    return JsonObject().apply {
        listOf("Breakfast", "Lunch", "Supper").forEach { meal -> add(meal.lowercase(), jsonArray(plans.filter { it.str("mealType") == meal })) }
    }
}

private fun Call.poll(pregnancy: Boolean): JsonObject {
    val baby = db.babiesOf(me).lastOrNull { (it.birthDate == null) == pregnancy }
    val polls = db.seed.list("polls").filter { it.get("isPregnancy").asBoolean == pregnancy }
    val poll = (if (baby != null) forWeek(polls, week(baby), "weekNo") else polls).firstOrNull() ?: throw HttpError(404)
    return countVotes(poll)
}

private fun Call.countVotes(poll: JsonObject): JsonObject = poll.deepCopy().apply {
    val votes = db.pollVotes[poll.int("id")].orEmpty().values
    getAsJsonArray("PollFeedbacks").forEach { a -> a.asJsonObject.addProperty("count", votes.count { it == a.asJsonObject.int("id") }) }
    addProperty("totalVoteCount", votes.size)
}

private fun Call.ingredients(key: String, field: String) {
    db.seed.byId(key, int("id")).getAsJsonArray(field)?.forEach { e ->
        val i = e.asJsonObject
        val ingredient = gson.fromJson(i["Ingredient"], IIngredient::class.java)
        if (db.shopping.none { it.userId == me.id && it.ingredient.id == ingredient.id }) {
            db.shopping += IShoppingListItem(db.nextId(), me.id, ingredient, i["alternativeIngredient"]?.takeIf { !it.isJsonNull }?.let { gson.fromJson(it, IIngredient::class.java) })
        }
    }
}

fun Routes.contentRoutes() {
    get("books") { db.seed["books"] }
    get("books/{id}") { db.seed.byId("books", int("id")) }
    get("faq") { db.seed["faq"] }
    get("general_content/{type}", open = true) { db.seed.list("generalContent").firstOrNull { it.str("type") == p("type") } ?: throw HttpError(404) }
    get("home/{baby_id}") { weekOf("home").first().deepCopy().apply { addProperty("week", week()) } }
    get("widget_content/{type}/{baby_id}") { forWeek(db.seed.list("widgetContent").filter { it.str("type") == p("type") }, week()).firstOrNull() ?: throw HttpError(404) }
    get("sleep_content/home/{baby_id}") { weekOf("sleepContent").first() }
    get("sleep_content/{day}/{baby_id}") {
        if (p("day") != "day" && p("day") != "night") throw HttpError(404)
        weekOf("sleepContent").first()
    }
    get("tip_categories/pregnancy/{baby_id}/baby") { weekOf("pregnancyTips") }
    get("tip_categories/{category_id}/{baby_id}/baby") { forWeek(db.seed.list("tips").filter { it.str("tipCategoryId") == p("category_id") }, week()) }
    get("tip_categories/{category_id}/{baby_id}/baby/all") {
        val w = week()
        db.seed.list("tips").filter { it.str("tipCategoryId") == p("category_id") && it.int("week") <= w }.sortedByDescending { it.int("week") }
    }
    // Opened from the favourites, the category is none of the tips' (-1): the tip is found by its id alone.
    get("tip_categories/{category_id}/{tip_id}") {
        val tips = db.seed.list("tips")
        val category = p("category_id").takeIf { c -> tips.any { it.str("tipCategoryId") == c } }
        tips.firstOrNull { (category == null || it.str("tipCategoryId") == category) && it.str("id") == p("tip_id") } ?: throw HttpError(404)
    }
    get("activities/{babyId}/week") { weekOf("activities", baby("babyId")) }
    get("activities/{babyId}/{id}") { baby("babyId"); db.seed.byId("activities", int("id")) }

    // Meal plans and recipes
    get("app-meal-plans/{baby_id}/app") { mealPlans("appMealPlans") }
    get("app-meal-plans/{baby_id}/book") { mealPlans("bookMealPlans") }
    get("app-meal-plans/app-recipes") { db.seed["appRecipes"] }
    get("app-meal-plans/{baby_id}/app-recipe/{id}") { baby(); db.seed.byId("appRecipes", int("id")) }
    get("app-meal-plans/{baby_id}/book-recipe/{id}") { baby(); db.seed.byId("bookRecipes", int("id")) }
    get("app-meal-plans/{baby_id}/app/featured") { weekOf("appMealPlans").firstOrNull()?.let { db.withRecipe(it) } ?: throw HttpError(404) }
    get("app-meal-plans/{baby_id}/app/list/all") { val w = week(); db.seed.list("appMealPlans").filter { it.int("week") <= w }.map { db.withRecipe(it) } }
    get("app-meal-plans/{baby_id}/book/list/all") { val w = week(); db.seed.list("bookMealPlans").filter { it.int("week") <= w }.map { db.withRecipe(it) } }
    get("app-meal-plans/shopping-list") { db.shopping.filter { it.userId == me.id } }
    get("app-meal-plans/shopping-list/add/app/{id}") { ingredients("appRecipes", "AppRecipeIngredients"); Unit }
    get("app-meal-plans/shopping-list/add/book/{id}") { ingredients("bookRecipes", "BookRecipeIngredients"); Unit }
    get("app-meal-plans/shopping-list/remove/{id}") {
        if (!db.shopping.removeIf { it.id == int("id") && it.userId == me.id }) throw HttpError(404)
        Unit
    }
    get("app-meal-plans/shopping-list/clear") { db.shopping.removeIf { it.userId == me.id }; Unit }

    // Courses
    // A course is the user's once an order for its offer is paid: it is marked purchased and listed in myCourses.
    get("courses/content/my-offers") {
        db.seed["courses"].deepCopy().asJsonObject.apply {
            val mine = getAsJsonArray("myCourses")
            getAsJsonObject("allCourses").entrySet().flatMap { it.value.asJsonArray }.map { it.asJsonObject }.forEach {
                if (db.owns(me, it.str("kajabiOfferId").toLong())) { it.addProperty("purchased", true); mine.add(it) }
            }
        }
    }
    get("course-offers/{id}/detail") {
        val detail = db.seed.list("courseDetails").firstOrNull { it.str("offerId") == p("id") || it.str("courseId") == p("id") } ?: throw HttpError(404)
        detail.deepCopy().apply {
            val list = getAsJsonArray("CourseReviews")
            db.reviews.filter { it.first == detail.int("courseId") }.forEach { list.add(gson.toJsonTree(it.second)) }
            val all = list.map { it.asJsonObject.int("rating") }
            if (all.isNotEmpty()) addProperty("ratingAverage", all.average())
            if (db.owns(me, detail.get("offerId").asLong)) addProperty("purchased", true)
        }
    }
    post("courses/review") {
        val req = body<IReviewRequest>()
        if (req.rating !in 1..5 || req.text.isBlank() || db.seed.list("courseDetails").none { it.int("courseId") == req.courseId }) throw HttpError(400)
        CourseReview(req.text, req.rating, db.reviews.size + 1, UserModel(me.firstName, me.lastName)).also { db.reviews += req.courseId to it }
    }

    // Videos, pregnancy, polls, quotes, adverts
    get("videos/quick-tour-video") { db.seed["quickTourVideo"] }
    post("videos/weekly-baby-video") {
        val id = body<WeeklyVideoRequest>().babyId
        val b = db.babiesOf(me).firstOrNull { it.id.toString() == id } ?: throw HttpError(404)
        weekOf("weeklyVideos", b).first()
    }
    get("images/active-image/{babyId}") { weekOf("pregnancyImages", baby("babyId"), "weekNo").first() }
    get("pregnancy-content/active-content/{babyId}") { weekOf("pregnancyContent", baby("babyId")).first() }
    get("articles/pregnancy/{babyId}/featured-articles") { weekOf("articles", baby("babyId")) }
    get("quotes/active-quote") {
        val baby = db.babiesOf(me).lastOrNull { it.birthDate == null }
        val quotes = db.seed.list("quotes")
        (if (baby != null) forWeek(quotes, week(baby), "weekNo") else quotes).first()
    }
    get("polls/active-poll") { poll(query("is_pregnancy") == "true") }
    // The app sends the id of the chosen answer.
    put("polls/{id}/vote") {
        val answer = int("id")
        val poll = db.seed.list("polls").firstOrNull { p -> p.getAsJsonArray("PollFeedbacks").any { it.asJsonObject.int("id") == answer } } ?: throw HttpError(404)
        if (body<WeeklyPollVoteRequestData>().userId != me.id) throw HttpError(403)
        db.pollVotes.getOrPut(poll.int("id")) { HashMap() }[me.id] = answer
        me.lastPollVotedOn = poll.int("id")
        countVotes(poll)
    }
    get("advertisements/premium-ads") {
        val ads = db.seed.list("ads")
        ads.firstOrNull { it.str("page") == query("page") } ?: ads.first()
    }

    // Favourites and likes
    get("favourites") { IFavourites(db.favourites.filter { it.first == me.id }.map { favourite(it.second, it.third) }) }
    get("favourites/{type}") { IFavourites(db.favourites.filter { it.first == me.id && it.second == p("type") }.map { favourite(it.second, it.third) }) }
    get("favourites/{type}/{id}/state") { IFavouriteStatus(Triple(me.id, p("type"), int("id")) in db.favourites) }
    get("favourites/{type}/{id}/add") { content(p("type"), int("id")); db.favourites += Triple(me.id, p("type"), int("id")); Unit }
    get("favourites/{type}/{id}/remove") { db.favourites -= Triple(me.id, p("type"), int("id")); Unit }
    for (action in listOf("like", "dislike", "remove")) get("likes/{type}/{id}/$action") {
        if (p("type") == "tip") throw HttpError(404)
        content(p("type"), int("id"))
        val key = Triple(me.id, p("type"), int("id"))
        if (action == "remove") db.likes.remove(key) else db.likes[key] = action + "d"
        Unit
    }
    get("likes/{type}/{id}/state") {
        ILikeStatus(when (db.likes[Triple(me.id, p("type"), int("id"))]) { "liked" -> Rating.LIKED; "disliked" -> Rating.DISLIKED; else -> Rating.UNKNOWN })
    }
}

private fun Call.favourite(type: String, id: Int): IFavourite {
    val item = content(type, id)
    return IFavourite(id, FavouriteType.values().first { it.type == type }, item.str("image"), item.str(contentTypes.getValue(type).second),
        item.get("week")?.asInt)
}
