/*
 * Stand-in backend (stubs/backend): accounts and babies. Registration and log-in (password,
 * Google or Facebook id token), tokens, profile, password reset, log-out, account-deletion
 * requests, notification preferences, feedback, partners, countries; and the baby profiles with
 * their derived fields (age, content week, weight, subscription).
 */
package tech.telsalor.telrino.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import tech.telsalor.telrino.data.api.models.accountdeletion.DeleteAccountResponse
import tech.telsalor.telrino.data.api.models.baby.*
import tech.telsalor.telrino.data.api.models.feedback.FeedbackRequest
import tech.telsalor.telrino.data.api.models.feedback.FeedbackResponse
import tech.telsalor.telrino.data.api.models.notifications.INotificationPreferences
import tech.telsalor.telrino.data.api.models.partner.ICheckMembershipNumberRequest
import tech.telsalor.telrino.data.api.models.partner.IRegisterUserPartnerRequest
import tech.telsalor.telrino.data.api.models.responsive_routine.UpdatedTypeOfMilkForBaby
import tech.telsalor.telrino.data.api.models.user.*

fun Db.isSubscribed(user: User) = babiesOf(user).any { subscriptions.containsKey(it.id) }

fun Db.auth(user: User) = IUserAuthResponse(user.id, newToken(user), user.setupCompleted, user.metricSystem, isSubscribed(user))

fun Db.toIUser(u: User) = IUser(
    id = u.id, email = u.email, firstName = u.firstName, lastName = u.lastName, metricSystem = u.metricSystem,
    countryId = u.countryId, password = null, photo = u.photo, setupCompleted = u.setupCompleted, hasRated = u.hasRated,
    partnerId = u.partnerId, lastPollVotedOn = u.lastPollVotedOn,
)

fun Db.toIBaby(b: Baby): IBaby {
    val week = contentWeek(b.birthDate, b.dueDate, b.prematureWeeks)
    return IBaby(
        id = b.id, name = b.name, birthDate = b.birthDate, dueDate = b.dueDate, premature = b.premature,
        prematureWeeks = b.prematureWeeks, birthWeight = b.birthWeight, photo = b.photo, gender = b.gender,
        feedTypeId = b.feedTypeId, userId = b.userId,
        weight = weights.filter { it.baby_id == b.id }.maxByOrNull { it.dateWeighed }?.weight ?: b.birthWeight ?: 0f,
        ageDisplay = ageDisplay(b), currentWeek = "${week}w", contentWeek = week,
        solidsStartWeek = b.solidsStartDate?.let { ageWeek(b, it) }, solidsStarted = b.solidsStarted, isDemoBaby = b.isDemoBaby,
        subscription = subscriptions[b.id]?.let { ISubscriptions(b.id, 1, b.birthDate ?: b.dueDate ?: it.since, it.since, it.sku) },
        solidsStartDate = b.solidsStartDate, previousFeedTypeId = b.previousFeedTypeId,
    )
}

private fun Db.createUser(email: String, password: String?, first: String?, last: String?, metric: Boolean, country: Int?): User {
    if (users.any { it.email.equals(email, true) }) throw HttpError(409, mapOf("message" to "This e-mail address is already registered"))
    val salt = randomKey()
    return User(nextId(), email, password?.let { hash(it, salt) }, salt, first ?: "", last ?: "", metric, country).also { users += it }
}

/** The claims of an id token (a JWT, as Google and Facebook's limited log-in issue); the signature can't be checked here. */
private fun claims(idToken: String?): JsonObject {
    val parts = idToken?.split(".")
    if (parts == null || parts.size != 3) throw HttpError(401, mapOf("message" to "invalid id token"))
    val claims = try {
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
    } catch (e: Exception) {
        throw HttpError(401, mapOf("message" to "invalid id token"))
    }
    if (claims.has("exp") && claims["exp"].asLong * 1000 < System.currentTimeMillis()) throw HttpError(401, mapOf("message" to "id token expired"))
    if (claims.str("sub").isEmpty() || claims.str("email").isEmpty()) throw HttpError(401, mapOf("message" to "id token lacks sub or email"))
    return claims
}

/** Finds the user of a social id (or of its e-mail, linking it), or registers one. */
private fun Db.social(idToken: String?, idOf: (User) -> String?, link: (User, String) -> Unit): IUserAuthResponse {
    val c = claims(idToken)
    val sub = c.str("sub")
    val user = users.firstOrNull { idOf(it) == sub }
        ?: users.firstOrNull { it.email.equals(c.str("email"), true) }
        ?: createUser(c.str("email"), null, c.str("given_name").ifEmpty { c.str("name").substringBefore(' ') },
            c.str("family_name").ifEmpty { c.str("name").substringAfter(' ', "") }, true, null)
    link(user, sub)
    return auth(user)
}

fun Db.newBaby(user: User, name: String?): Baby = Baby(nextId(), user.id, name ?: "").also { babies += it }

private fun Baby.update(u: IBabyProfileUpdate) {
    u.name?.let { name = it }
    birthDate = u.birthDate ?: birthDate
    dueDate = u.dueDate ?: dueDate
    premature = u.premature
    prematureWeeks = u.prematureWeeks
    birthWeight = u.birthWeight ?: birthWeight
    u.gender?.let { gender = it }
    u.feedTypeId?.let { feedTypeId = it }
    solidsStarted = u.solidsStarted
    val week = u.solidsStartWeek
    if (u.solidsStarted && week != null && birthDate != null) solidsStartDate = Date(birthDate!!.time + (week - 1) * 7 * DAY_MS)
}

private fun isoDay(s: String?): Date? = s?.let { try { SimpleDateFormat("yyyy-MM-dd").parse(it) } catch (e: Exception) { null } }

fun Routes.accountRoutes() {
    post("users/auth", open = true) {
        val req = body<IUserAuthRequest>()
        val user = db.users.firstOrNull { it.email.equals(req.email, true) }
        val hash = user?.passwordHash
        // The app reads 403 as wrong credentials.
        if (user == null || hash == null || req.password == null || db.hash(req.password!!, user.salt) != hash) throw HttpError(403, mapOf("message" to "Wrong e-mail or password"))
        db.auth(user)
    }
    post("users", open = true) {
        val req = body<IUserRegisterRequest>()
        if (req.email.isBlank() || req.password.isNullOrEmpty()) throw HttpError(400, mapOf("message" to "e-mail and password are needed"))
        db.auth(db.createUser(req.email.trim(), req.password, req.firstName, req.lastName, req.metricSystem, req.countryId))
    }
    post("users/google", open = true) { db.social(body<IUserGoogleRegisterRequest>().idToken, { it.googleId }) { u, s -> u.googleId = s } }
    post("users/facebook", open = true) { db.social(body<IUserFacebookRegisterRequest>().idToken, { it.facebookId }) { u, s -> u.facebookId = s } }
    get("users") { db.toIUser(me) }
    put("users") {
        val req = body<IUserProfileUpdate>()
        me.apply {
            req.firstName?.let { firstName = it }
            req.lastName?.let { lastName = it }
            metricSystem = req.metricSystem
            countryId = req.countryId ?: countryId
            req.email?.takeIf { it.isNotBlank() && !it.equals(email, true) }?.let { e ->
                if (db.users.any { it.email.equals(e, true) }) throw HttpError(409, mapOf("message" to "This e-mail address is already registered"))
                email = e
            }
            req.photo?.let { photo = it }
            setupCompleted = req.setupCompleted
        }
        db.toIUser(me)
    }
    put("users/notification_token") {
        val req = body<IUserNotificationUpdate>()
        me.deviceTokens[req.deviceId ?: ""] = req.token ?: ""
        Unit
    }
    put("users/logout") {
        me.deviceTokens.remove(body<IUserLogout>().deviceId ?: "")
        db.tokens.values.removeIf { it == me.id }
        Unit
    }
    put("users/logged_in") { me.appVersion = body<ILogin>().appVersion; Unit }
    get("users/has-rated") { me.hasRated = true; db.toIUser(me) }
    get("users/setup-complete") { me.setupCompleted = true; Unit }
    get("users/{id}/data") {
        if (p("id") != me.id.toString()) throw HttpError(403)
        val baby = db.babiesOf(me).lastOrNull()
        val sub = baby?.let { db.subscriptions[it.id] }
        val partner = me.partnerId?.let { id -> db.seed.list("partners").firstOrNull { it.int("id") == id } }
        val unborn = baby != null && (baby.birthDate == null || baby.birthDate!!.after(Date()))
        IUserOneSignal(
            customer_type = if (sub != null) "subscriber" else "freemium", onboarding_status = me.setupCompleted,
            weeks_pregnant = if (unborn) contentWeek(null, baby!!.dueDate, null) else null,
            baby_age_weeks = if (baby != null && !unborn) ageWeek(baby, Date()) else null,
            baby_name = baby?.name, baby_prem_week = baby?.prematureWeeks, subscription_date = sub?.since,
            subscription_type = sub?.sku, corporate_partner = partner?.str("name"), corporate_partner_subscription_date = null,
        )
    }
    put("users/reset-password", open = true) {
        val email = body<IPasswordResetRequest>().email
        if (db.users.none { it.email.equals(email, true) }) IUserPasswordResetResponse("No account uses $email", false)
        else { db.passwordResets += email; IUserPasswordResetResponse("A link to reset your password was sent to $email", true) }
    }
    post("account-deletion") {
        if (query("userId") != me.id.toString()) throw HttpError(403)
        db.deletions.firstOrNull { it.userId == me.id.toString() && it.cancellationDate.isEmpty() }
            ?: Date().let { now -> DeleteAccountResponse(me.id.toString(), db.nextId().toString(), iso(Date(now.time + 30 * DAY_MS)), iso(now), iso(now), "") }
                .also { db.deletions += it }
    }
    get("account-deletion") {
        if (query("userId") != me.id.toString()) throw HttpError(403)
        // No pending request: the app reads 401/403 as "nothing to undo".
        db.deletions.lastOrNull { it.userId == me.id.toString() && it.cancellationDate.isEmpty() } ?: throw HttpError(403)
    }
    delete("account-deletion/{accountDeletionId}") {
        val i = db.deletions.indexOfFirst { it.id == p("accountDeletionId") && it.userId == me.id.toString() }
        if (i < 0) throw HttpError(404)
        db.deletions[i].copy(cancellationDate = iso(Date()), updatedAt = iso(Date())).also { db.deletions[i] = it }
    }
    post("feedback") {
        val text = body<FeedbackRequest>().feedbackBody
        val now = iso(Date())
        FeedbackResponse(me.id, db.nextId(), text, "received", now, now, now).also { db.feedback += it }
    }
    get("notifications/preferences") { me.notificationPreferences }
    put("notifications/preferences") { body<INotificationPreferences>().also { me.notificationPreferences = it } }
    get("notifications") { db.seed["notifications"] }
    get("countries", open = true) { db.seed["countries"] }
    get("sys", open = true) { db.seed["sys"] }
    get("partners/onboarding-all", open = true) { db.seed["partners"] }
    post("partners/checkMembershipNumber") {
        val req = body<ICheckMembershipNumberRequest>()
        db.seed.byId("partners", req.partnerId)
        if ((req.partnerId to req.membershipId) !in db.memberships) throw HttpError(404, mapOf("message" to "Unknown membership number"))
        mapOf("valid" to true)
    }
    post("partners/register-user-partner/{user_id}") {
        if (p("user_id") != me.id.toString()) throw HttpError(403)
        val req = body<IRegisterUserPartnerRequest>()
        db.seed.byId("partners", req.partnerId)
        me.partnerId = req.partnerId
        me.membershipId = req.membershipId
        Unit
    }

    // Babies
    get("babies") { db.babiesOf(me).map { db.toIBaby(it) } }
    post("babies") {
        val req = body<INewPregnancyBaby>()
        db.toIBaby(db.newBaby(me, req.name).apply {
            dueDate = req.dueDate; birthDate = req.birthDate; birthWeight = req.birthWeight; gender = req.gender
            feedTypeId = req.feedTypeId; previousFeedTypeId = req.previousFeedTypeId; premature = req.premature
            prematureWeeks = req.prematureWeeks; solidsStarted = req.solidsStarted
        })
    }
    post("babies/new") {
        val req = body<INewBaby>()
        db.toIBaby(db.newBaby(me, req.name).apply {
            birthDate = req.birthDate; birthWeight = req.birthWeight; gender = req.gender; feedTypeId = req.feedTypeId
            previousFeedTypeId = req.feedTypeId; prematureWeeks = req.weeksPremature; premature = (req.weeksPremature ?: 0) > 0
        })
    }
    post("babies/toddler") {
        body<IToddlerRequest>().toddlers.orEmpty().map { t -> db.toIBaby(db.newBaby(me, t.name).apply { update(t) }) }
    }
    post("babies/bulk") {
        body<Array<IBabyProfileUpdate>>().map { u ->
            val baby = u.id?.let { id -> db.babiesOf(me).firstOrNull { it.id == id } ?: throw HttpError(404) } ?: db.newBaby(me, u.name)
            baby.update(u)
            db.toIBaby(baby)
        }
    }
    post("babies/mock") {
        val due = isoDay(body<IDueDateRequest>().dueDate) ?: throw HttpError(400, mapOf("message" to "dueDate yyyy-MM-dd"))
        db.newBaby(me, "Baby").apply { dueDate = due; isDemoBaby = true }
        Unit
    }
    post("babies/get-content-week") {
        val req = body<IContentWeekRequestModel>()
        IContentWeekResponseModel(contentWeek(req.birthDate, null, req.weeksPremature))
    }
    put("babies/{id}") {
        val req = body<IBabyUpdateModel>()
        db.toIBaby(baby("id").apply {
            name = req.name; birthDate = req.birthDate; dueDate = req.dueDate; premature = req.premature
            prematureWeeks = req.prematureWeeks; birthWeight = req.birthWeight; photo = req.photo ?: photo; gender = req.gender
            if (req.feedTypeId != feedTypeId) { previousFeedTypeId = feedTypeId; feedTypeId = req.feedTypeId }
        })
    }
    put("babies/{baby_id}/convert") { db.toIBaby(baby().apply { isDemoBaby = false }) }
    delete("babies/delete-baby/{baby_id}") {
        val b = baby()
        db.babies.remove(b)
        db.sleeps.removeIf { it.babyId == b.id }
        db.feeds.removeIf { it.babyId == b.id }
        db.weights.removeIf { it.baby_id == b.id }
        db.routineEntries.removeIf { it.baby_id == b.id }
        db.routineSettings.removeIf { it.babyId == b.id }
        db.vaccinations.values.removeIf { it.first == b.id }
        db.milestones.keys.removeIf { it.first == b.id }
        Unit
    }
    get("babies/feedtype/{baby_id}/change/{feed_type_id}") {
        db.toIBaby(baby().apply { previousFeedTypeId = feedTypeId; feedTypeId = int("feed_type_id") })
    }
    put("babies/feedType/{babyId}") {
        val req = body<UpdatedTypeOfMilkForBaby>()
        db.toIBaby(baby("babyId").apply {
            previousFeedTypeId = req.previousFeedTypeId ?: feedTypeId
            req.feedTypeId?.let { feedTypeId = it }
        })
    }
    // Two callers: IBabySolidsUpdate sends the date as a Gson Date, SolidsStart as a String (yyyy-MM-dd or ISO);
    // the answer carries both IBaby's and ResponsiveBaby's field names.
    post("babies/solids/{baby_id}") {
        val raw = gson.fromJson(text, JsonObject::class.java)?.str("solidStartedDate") ?: ""
        val date = isoDay(raw) ?: try { parseDate(raw) } catch (e: Exception) { throw HttpError(400, mapOf("message" to "solidStartedDate")) }
        // Starting solids makes solids (4) the feed type, keeping the milk type to go back to.
        val b = baby().apply { if (feedTypeId != 4) previousFeedTypeId = feedTypeId; feedTypeId = 4; solidsStarted = true; solidsStartDate = date }
        gson.toJsonTree(db.toIBaby(b)).asJsonObject.apply {
            addProperty("feed_type_id", b.feedTypeId)
            addProperty("user_id", b.userId)
            addProperty("subscription_type_id", if (db.subscriptions.containsKey(b.id)) 1 else 0)
            add("subscribedOn", gson.toJsonTree(db.subscriptions[b.id]?.since))
        }
    }
    get("babies/solids/{baby_id}/stopped") { db.toIBaby(baby().apply { solidsStarted = false; if (feedTypeId == 4) feedTypeId = previousFeedTypeId }) }
}
