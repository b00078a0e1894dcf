/*
 * Stores app state in one private SharedPreferences file named MAIN, using extension properties
 * and functions on SharedPreferences. Most values go through setValue and getValue as strings.
 * Booleans, ints and dates are written with toString and parsed back on read. A few keys use the
 * typed putInt, putBoolean and putLong calls, and those must be read with the matching typed
 * getter. The current user, the current baby, profile drafts, tracking entries and subscription
 * states are each stored as Gson JSON under one key. Writes use apply, and clear wipes every key
 * in the file.
 */
package tech.telsalor.telrino.data.preferences

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tech.telsalor.telrino.app.classes.Tracking
import tech.telsalor.telrino.app.ui.primary.fragments.RoutineInputViewModel
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.data.api.models.baby.IBabyProfileUpdate
import tech.telsalor.telrino.data.api.models.baby.ISecondaryBabyProfile
import tech.telsalor.telrino.data.api.models.responsive_routine.ResponsiveRoutineDefaultsResponse
import tech.telsalor.telrino.data.api.models.transactions.ISubscriptionState
import tech.telsalor.telrino.data.api.models.user.IUser
import tech.telsalor.telrino.data.api.models.user.IUserAuthResponse
import tech.telsalor.telrino.data.api.models.user.IUserProfileUpdate
import tech.telsalor.telrino.data.preferences.data.BreastfeedTracking
import tech.telsalor.telrino.data.preferences.data.SleepTracking
import tech.telsalor.telrino.extensions.addDays

/**
 * Both overloads open the same MAIN file in private mode, so values written through one are seen
 * by the other. Kotlin picks the ContextWrapper overload for wrapper receivers because its
 * receiver type is more specific.
 */
fun ContextWrapper.sharedPrefs() : SharedPreferences {
    return getSharedPreferences("MAIN", Context.MODE_PRIVATE)
}

fun Context.sharedPrefs() : SharedPreferences {
    return getSharedPreferences("MAIN", Context.MODE_PRIVATE)
}

const val KEY_CURRENT_USER = "ps.data.current_user"
const val KEY_CURRENT_BABY = "ps.data.current_baby"
const val KEY_PROFILE_SETUP_BABY = "ps.data.profile_setup_baby"
const val KEY_PROFILE_SETUP_SECOND_BABY = "ps.data.profile_setup_second_baby"
const val KEY_PROFILE_SETUP_THIRD_BABY = "ps.data.profile_setup_third_baby"
const val KEY_PROFILE_SETUP_USER = "ps.data.profile_setup_user"
const val KEY_ENTITLEMENT_LAST_UPLOAD_HASH = "entitlement_last_upload_hash"
const val KEY_ENTITLEMENT_LAST_UPLOAD_TIME = "entitlement_last_upload_time"
const val SUBSCRIPTION_STATE_KEY = "ps.data.subscription_state"
const val AGE_IN_DAYS_KEY = "ps.data.age_in_weeks"

/**
 * Copies the auth response into four keys, each with its own apply call, and stores the id in its
 * string form. Because apply updates memory at once, the getters see these values as soon as this
 * returns.
 */
fun SharedPreferences.setForUser(user: IUserAuthResponse) {
    id = user.id.toString()
    token = user.token
    usesMetric = user.metricSystem
    setupComplete = user.setupCompleted
}

/**
 * Stored as the text "true" or "false". Any other value, including the empty default for a missing
 * key, reads as false.
 */
var SharedPreferences.hasOpenedApp: Boolean
    get(): Boolean = getValue("first_time") == "true"
    set(value) = setValue("first_time", value.toString())

var SharedPreferences.firstHomeLanding: Boolean
    get(): Boolean = getValue("first_home_landing") == "true"
    set(value) = setValue("first_home_landing", value.toString())

/**
 * Null must not be assigned: the !! in the setter throws NullPointerException before anything is
 * written. The other nullable string properties below share this rule.
 */
var SharedPreferences.id: String?
    get(): String? = getValue("user_id")
    set(value) = setValue("user_id", value!!)

var SharedPreferences.token: String?
    get(): String? = getValue("access_token")
    set(value) = setValue("access_token", value!!)

var SharedPreferences.userAgent: String?
    get(): String? = getValue("user_Agent")
    set(userAgent) = setValue("user_Agent", userAgent!!)

/**
 * Stored with putInt rather than setValue, so it must be read with getInt, as getPartnerId does.
 * Reading it through getValue would throw ClassCastException. A missing key reads as 0.
 */
fun SharedPreferences.setPartnerId(partnerId: Int) {
    edit().putInt("partnerId", partnerId).apply()
}

fun SharedPreferences.getPartnerId(): Int {
    return getInt("partnerId", 0)
}


fun SharedPreferences.setMembershipId(membershipId: String) {
    edit().putString("membershipId", membershipId).apply()
}

fun SharedPreferences.getMembershipId(): String? {
    return getString("membershipId", null)
}

// Firebase push notification token
var SharedPreferences.notificationToken: String?
    get(): String? = getValue("fcm_token")
    set(value) = setValue("fcm_token", value!!)

var SharedPreferences.currentWeek: String?
    get(): String? = getValue("current_week")
    set(value) = setValue("current_week", value!!)

//The week of content the user has set
var SharedPreferences.contentWeek: Int
    get(): Int = getValue("content_week", "0")?.toInt() ?: 0
    set(value) = setValue("content_week", value.toString())

// Used to save whether the user is using the metric system, default is true
var SharedPreferences.usesMetric: Boolean
    get(): Boolean = getValue("metric_system") != "false"
    set(isMetricSystem: Boolean) = setValue("metric_system", isMetricSystem.toString())

// Designates whether user has completed the setup guide or not
var SharedPreferences.setupComplete: Boolean
    get(): Boolean = getValue("setup_complete") != "false"
    set(isComplete: Boolean) = setValue("setup_complete", isComplete.toString())

//Whether the solids start date was assumed for the given baby, false when not stored
fun SharedPreferences.getAssumedSolidStartDate(babyId: Int): Boolean {
    // Missing gives the empty default and so false, stored "false" gives false, and any other
    // stored text, normally "true", gives true.
    return if (getValue("assumed_solid_start_date_${babyId}") != "") {
        getValue("assumed_solid_start_date_${babyId}") != "false"
    } else {
        false
    }
}

fun SharedPreferences.setAssumedSolidStartDate(babyId: Int, assumedSolidStartDate: Boolean) {
    setValue("assumed_solid_start_date_${babyId}", assumedSolidStartDate.toString())
}

/**
 * A missing key or text that isn't a whole number gives 0 through toIntOrNull. The setter takes
 * the week as a string, so the caller decides what is stored.
 */
fun SharedPreferences.getSolidsStartWeek(): Int = getValue("baby_solids_start_week")?.toIntOrNull() ?: 0

fun SharedPreferences.setSolidsStartWeek(startweek: String) {
    setValue("baby_solids_start_week", startweek)
}


// Used to save whether user has active subscription, default is true
var SharedPreferences.hasActiveSubscription: Boolean
    get(): Boolean = getValue("active_subscription") != "false"
    set(subscribed: Boolean) = setValue("active_subscription", subscribed.toString())

// Used to save whether user has a mock subscription or not
var SharedPreferences.isDemoSubscription: Boolean
    get(): Boolean = getValue("is_mock_baby") == "true"
    set(isMock: Boolean) = setValue("is_mock_baby", isMock.toString())


fun SharedPreferences.getLastBabyPrompt(): String? = getValue("last_baby_prompt")
fun SharedPreferences.setLastBabyPrompt(value: String) {
    setValue("last_baby_prompt", value)
}

// ID of the user's baby
val SharedPreferences.babyId: String?
    get(): String? = getValue("baby_id")

/**
 * Reads the same key as babyId and yields 0 when the value is missing or not numeric. For example,
 * "42" gives 42 and "" gives 0.
 */
val SharedPreferences.babyIdInt: Int
    get(): Int = getValue("baby_id")?.toIntOrNull() ?: 0

fun SharedPreferences.setBabyId(baby_id: String) {
    setValue("baby_id", baby_id)
}

// Name of the user's baby
var SharedPreferences.babyName: String?
    get(): String? = getValue("baby_name")
    set(value) = setValue("baby_name", value!!)

var SharedPreferences.lastReloadDate: String?
    get(): String? = getValue("last_reload_date")
    set(date) = setValue("last_reload_date", date!!)


/**
 * Each baby has its own key, so babyId 12 reads "entry_12". A missing or empty entry returns null
 * before Gson is called.
 */
fun SharedPreferences.getTracking(babyId: Int): Tracking? {
    val value = this.getValue("entry_$babyId")
    if(value.isNullOrEmpty())
        return null

    return Gson().fromJson(value, Tracking::class.java)
}

fun SharedPreferences.setTracking(babyId: Int, entry: Tracking) {
    val json = Gson().toJson(entry, Tracking::class.java)
    this.setValue("entry_$babyId", json)
}

// Earliest subscription age in weeks
var SharedPreferences.earliestSubscriptionAge: Int
    get() = getValue("earliest_subscription_age", "0")?.toInt() ?: 0
    set(ageInWeeks: Int) = setValue("earliest_subscription_age", ageInWeeks.toString())

// Rating Launch Count
var SharedPreferences.launchCount: Int
    get() {
        // A missing key gives the empty default and so 0. A stored count such as "3" parses to 3,
        // while non-numeric text makes toInt throw NumberFormatException.
        val value = getValue("rating_launch_count")
        if (value != "" && value !== null){
            return value.toInt()
        };
        return 0
    }
    set(count: Int) = setValue("rating_launch_count", count.toString())

// Last Review Request Date
var SharedPreferences.lastReviewRequestDate: String?
    get(): String? = getValue("last_review_request_date")
    set(date) = setValue("last_review_request_date", date!!)


// Last Shown Popup Date
var SharedPreferences.lastShownPopupDate: String?
    get(): String? = getValue("last_shown_popup_date")
    set(value) = setValue("last_shown_popup_date", value!!)

//Corporate Membership User
fun SharedPreferences.setCorporateOnboardingCompleted(isCompleted :Boolean){
    // Written with putBoolean, so getCorporateOnboardingCompleted reads it with getBoolean, which
    // defaults to false.
    this.edit().putBoolean("corporate_onboarding_completed", isCompleted).apply()
}

fun SharedPreferences.getCorporateOnboardingCompleted() : Boolean{
    return this.getBoolean("corporate_onboarding_completed", false)
}

///Corporate Membership --- partnerName and PartnerImageUrl
fun SharedPreferences.setPartnerName(name: String) {
    this.edit().putString("partner_name", name).apply()
}

fun SharedPreferences.getPartnerName(): String? {
    return this.getString("partner_name", null)
}
fun SharedPreferences.setPartnerImageUrl(imageUrl: String) {
    this.edit().putString("partner_image_url", imageUrl).apply()
}

fun SharedPreferences.getPartnerImageUrl(): String? {
    return this.getString("partner_image_url", null)
}

//Not subscribed babies
fun SharedPreferences.setNotSubscribedBabies(subscribedBabies: List<Int>) {
    // Joins the ids with commas, so [3, 7] is stored as "3,7". An empty list stores "", which the
    // getter turns back into an empty list.
    setValue("not_subscribed_babies", subscribedBabies.joinToString(","))
}
fun SharedPreferences.getNotSubscribedBabies(): List<Int> {
    val babies = this.getValue("not_subscribed_babies")
    if(babies.isNullOrEmpty() || babies == "")
        return emptyList()

    // Splits on commas and parses each part, so "3,7" yields [3, 7]. Every part must be an
    // integer, or toInt throws.
    return babies.split(",").map { it.toInt() }
}

//Last saved wake-up time per baby Id
fun SharedPreferences.setLastSavedWakeUpTime(time: String, babyId: String){
    // The key ends with the baby id string, so each baby keeps its own value; id "5" uses
    // last_save_wakeup_time_5. Last wake times below use the same per-baby scheme.
    setValue("last_save_wakeup_time_${babyId}", time)
}
fun SharedPreferences.getLastSavedWakeUpTime(babyId: String): String? {
    return getValue("last_save_wakeup_time_${babyId}")
}

//Last wake time per baby Id
fun SharedPreferences.setLastWakeTime(time: String, babyId: String){
    setValue("last_wake_time_${babyId}", time)
}
fun SharedPreferences.getLastWakeTime(babyId: String): String? {
    return getValue("last_wake_time_${babyId}")
}

fun SharedPreferences.setLastViewedSetupPage(page: Int) {
    setValue("last_viewed_setup_page", page.toString())
}

fun SharedPreferences.getLastViewedSetupPage(): Int {
    // With nothing stored the result is page 1; otherwise the stored number is parsed with toInt.
    val value = getValue("last_viewed_setup_page")
    if (value.isNullOrEmpty())
        return 1
    else
        return value.toInt()
}

fun SharedPreferences.getHasUserNavigatedToResponsiveRoutine(): Boolean {
    // toBoolean returns true only for "true", ignoring case, so a missing key or any other text
    // reads as false.
    return getValue("display_responsive_routine_welcome_message", "false").toBoolean()
}

fun SharedPreferences.setHasUserNavigatedToResponsiveRoutine(displayWelcomeMessage : Boolean) {
    setValue("display_responsive_routine_welcome_message", displayWelcomeMessage.toString())
}

fun SharedPreferences.getHasSetResponsiveRoutinePreferences(): Boolean {
    return getValue("set_responsive_routine_preferences", "false").toBoolean()
}

fun SharedPreferences.setHasSetResponsiveRoutinePreferences(setPreferences : Boolean) {
    setValue("set_responsive_routine_preferences", setPreferences.toString())
}

/**
 * Gson writes the Int map keys as JSON member names. The baby id is appended to the key with no
 * separator, so babyId 4 gives responsive_routine_default_settings4.
 */
fun SharedPreferences.setDefaultRoutineSettings(defaultRoutineSettings: Map<Int,RoutineInputViewModel>, babyId: Int){
    val json = Gson().toJson(defaultRoutineSettings)
    val key = "responsive_routine_default_settings${babyId}"
    this.setValue(key, json)
}

/**
 *  Retrieve the stored responsive routine default settings json for a baby
 */
fun SharedPreferences.getDefaultRoutineSettings(babyId: Int): Map<Int, RoutineInputViewModel>? {
    // Missing or empty JSON returns null without calling Gson.
    val value = this.getValue("responsive_routine_default_settings${babyId}")
    if(value.isNullOrEmpty())
        return null

    val typeToken = object : TypeToken<Map<Int, RoutineInputViewModel>>() {}.type
    return Gson().fromJson(value, typeToken)
}

fun SharedPreferences.getSubscriptionState(babyId: Int): ISubscriptionState? {
    // The states of all babies share one JSON array under a single key. Each call therefore parses
    // the whole array and returns the first state whose id equals babyId, or null when none
    // matches.
    val value = this.getValue(SUBSCRIPTION_STATE_KEY)
    if(value.isNullOrEmpty())
        return null

    val states = Gson().fromJson(value, Array<ISubscriptionState>::class.java)
    for(state in states) {
        if (state.id == babyId) return state
    }

    return null
}

/**
 * Replaces the entire stored array, so states for babies not included in state are dropped rather
 * than merged.
 */
fun SharedPreferences.setSubscriptionState(state: Array<ISubscriptionState>) {
    val json = Gson().toJson(state, Array<ISubscriptionState>::class.java)
    setValue(SUBSCRIPTION_STATE_KEY, json)
}

/**
 * Missing or empty JSON returns null; otherwise a new Gson instance parses it into IBaby. The
 * profile and user getters below follow the same pattern.
 */
fun SharedPreferences.getCurrentBaby(): IBaby? {
    val value = this.getValue(KEY_CURRENT_BABY)
    if(value.isNullOrEmpty())
        return null

    return Gson().fromJson(value, IBaby::class.java)
}

fun SharedPreferences.setCurrentBaby(baby: IBaby) {
    val json = Gson().toJson(baby, IBaby::class.java)
    setValue(KEY_CURRENT_BABY, json)
}

/**
 * Checks only that the key exists, so it returns true even when the stored text is empty. In that
 * case getCurrentProfileBaby still returns null.
 */
fun SharedPreferences.hasCurrentProfileBaby(): Boolean {
    return contains(KEY_PROFILE_SETUP_BABY)
}

fun SharedPreferences.getCurrentProfileBaby(): IBabyProfileUpdate? {
    val value = this.getValue(KEY_PROFILE_SETUP_BABY)
    if(value.isNullOrEmpty())
        return null

    return Gson().fromJson(value, IBabyProfileUpdate::class.java)
}

fun SharedPreferences.setCurrentProfileBaby(baby: IBabyProfileUpdate) {
    val json = Gson().toJson(baby, IBabyProfileUpdate::class.java)
    setValue(KEY_PROFILE_SETUP_BABY, json)
}

/**
 * Removes all three profile drafts with separate edits. numberOfBabies and the current baby key
 * are left unchanged.
 */
fun SharedPreferences.removeCurrentProfileBabies() {
    removeValue(KEY_PROFILE_SETUP_BABY)
    removeValue(KEY_PROFILE_SETUP_SECOND_BABY)
    removeValue(KEY_PROFILE_SETUP_THIRD_BABY)
}

fun SharedPreferences.getSecondProfileBaby(): ISecondaryBabyProfile? {
    val value = this.getValue(KEY_PROFILE_SETUP_SECOND_BABY)
    if(value.isNullOrEmpty())
        return null

    return Gson().fromJson(value, ISecondaryBabyProfile::class.java)
}

fun SharedPreferences.setSecondProfileBaby(baby: ISecondaryBabyProfile) {
    val json = Gson().toJson(baby, ISecondaryBabyProfile::class.java)
    setValue(KEY_PROFILE_SETUP_SECOND_BABY, json)
}

fun SharedPreferences.getThirdProfileBaby(): ISecondaryBabyProfile? {
    val value = this.getValue(KEY_PROFILE_SETUP_THIRD_BABY)
    if(value.isNullOrEmpty())
        return null

    return Gson().fromJson(value, ISecondaryBabyProfile::class.java)
}

fun SharedPreferences.setThirdProfileBaby(baby: ISecondaryBabyProfile) {
    val json = Gson().toJson(baby, ISecondaryBabyProfile::class.java)
    setValue(KEY_PROFILE_SETUP_THIRD_BABY, json)
}

/**
 * A missing key falls back to "0", so the count reads as 0. Any stored value must be numeric text
 * for toInt.
 */
var SharedPreferences.numberOfBabies: Int
    get() = getValue("number_of_babies", "0")?.toInt() ?: 0
    set(value) = setValue("number_of_babies", value.toString())

fun SharedPreferences.hasCurrentProfileUser(): Boolean {
    return contains(KEY_PROFILE_SETUP_USER)
}

fun SharedPreferences.getCurrentProfileUser(): IUserProfileUpdate? {
    val value = this.getValue(KEY_PROFILE_SETUP_USER)
    if(value.isNullOrEmpty())
        return null

    return Gson().fromJson(value, IUserProfileUpdate::class.java)
}

fun SharedPreferences.setCurrentProfileUser(user: IUserProfileUpdate) {
    val json = Gson().toJson(user, IUserProfileUpdate::class.java)
    setValue(KEY_PROFILE_SETUP_USER, json)
}

/**
 * Overwrites the current baby key with a fixed sample baby whose id is 0. The -168 passed to
 * addDays is 24 weeks of days, which matches the "24w", "24" and 24 values in the same call; -42
 * is 6 weeks.
 */
fun SharedPreferences.setDemoBaby() {
    val baby = IBaby(
        0,
        "SAMPLE BABY",
        Date().addDays(-168),
        null,
        false,
        null,
        null,
        "",
        "g",
        1,
        1,
        3f,
        "24w",
        "24",
        24,
        true,
        null,
        false,
        true,
        null,
        Date().addDays(-42),
        1
    )

    val json = Gson().toJson(baby, IBaby::class.java)
    setValue(KEY_CURRENT_BABY, json)
}

fun SharedPreferences.getCurrentUser(): IUser? {
    val value = this.getValue(KEY_CURRENT_USER)
    if(value.isNullOrEmpty())
        return null

    return Gson().fromJson(value, IUser::class.java)
}

fun SharedPreferences.setCurrentUser(user: IUser) {
    val json = Gson().toJson(user, IUser::class.java)
    setValue(KEY_CURRENT_USER, json)
}

/**
 * Written with Date.toString and parsed back from that form. When the key is missing,
 * the default is the current time's string, so an unset due date reads as now.
 */
var SharedPreferences.dueDate : Date
    get(): Date = parseStoredDate(getValue("due_Date", Date().toString())!!)
    set(value) = setValue("due_Date", value.toString())

fun SharedPreferences.setAssociatedBabyCount(value: Int) : Unit {
    setValue("associated_baby_count", value.toString())
}

/**
 * A missing key falls back to "0", so the count reads as 0.
 */
fun SharedPreferences.getAssociatedBabyCount(): Int {
    return getValue("associated_baby_count", "0")?.toInt() ?: 0
}

var SharedPreferences.ageInDays: Int
    get() = getValue(AGE_IN_DAYS_KEY, "0")?.toInt() ?: 0
    set(age: Int) = setValue(AGE_IN_DAYS_KEY, age.toString())

var SharedPreferences.hasRatedApp: Boolean
    get(): Boolean = getValue("has_rated") == "true"
    set(hasRated: Boolean) = setValue("has_rated", hasRated.toString())

var SharedPreferences.appLaunchCount: Int
    get(): Int = getValue("app_launch_count", "0")?.toInt() ?: 0
    set(appLaunchCount: Int) = setValue("app_launch_count", appLaunchCount.toString())

//Extensions for patterns
fun SharedPreferences.breastFeedTracking() : BreastfeedTracking{
    return BreastfeedTracking(this)
}

fun SharedPreferences.sleepTracking() : SleepTracking{
    return SleepTracking(this)
}

//dark mode preferences
var SharedPreferences.darkModePreference: Int
    get() = getValue("dark_mode_settings", "-1")?.toInt() ?: -1
    set(value) = setValue("dark_mode_settings", value.toString())

/**
 * Every string-based accessor goes through here. With the empty default, a missing key returns "",
 * which is why many getters test for "" or isNullOrEmpty. Reading a key written with putInt,
 * putBoolean or putLong through this throws ClassCastException.
 */
fun SharedPreferences.getValue(key: String, default: String = ""): String? {
    return this.getString(key, default)
}

/**
 * Empty or missing text gives null without parsing; otherwise the stored Date.toString form is
 * parsed with the Date string constructor.
 */
fun SharedPreferences.getDateValue(key: String, default: String = ""): Date? {
    val value = getString(key, default)
    return if(value.isNullOrEmpty()) null else Date(value)
}

private fun parseStoredDate(value: String): Date {
    return try {
        SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(value) ?: Date(value)
    } catch (e: ParseException) {
        Date(value)
    }
}

/**
 * apply updates the in-memory values at once and writes to disk in the background, so a read right
 * after sees the new value.
 */
fun SharedPreferences.setValue(key: String, value: String) {
    this.edit().putString(key, value).apply()
}

fun SharedPreferences.removeValue(key: String) {
    this.edit().remove(key).apply()
}

/**
 * Removes every key in the MAIN file, including the user id, the token and all per-baby entries.
 */
fun SharedPreferences.clear() {
    this.edit().clear().apply()
}

/**
 * Stored with putLong, so it can only be read with getLong, as the getter below does; a missing
 * key reads as 0L.
 */
fun SharedPreferences.setEntitlementLastUploadTime(time: Long) {
    val editor = edit()
    editor.putLong(KEY_ENTITLEMENT_LAST_UPLOAD_TIME, time)
    editor.apply()
}

fun SharedPreferences.getEntitlementLastUploadTime(): Long {
    return getLong(KEY_ENTITLEMENT_LAST_UPLOAD_TIME, 0L)
}

fun SharedPreferences.setEntitlementLastUploadHash(hash: String) {
    val editor = edit()
    editor.putString(KEY_ENTITLEMENT_LAST_UPLOAD_HASH, hash)
    editor.apply()
}

/**
 * The elvis operator covers the nullable platform return of getString, so callers always get a
 * non-null string that is empty when nothing is stored.
 */
fun SharedPreferences.getEntitlementLastUploadHash(): String {
    return getString(KEY_ENTITLEMENT_LAST_UPLOAD_HASH, "") ?: ""
}

var SharedPreferences.registrationFlowState: RegistrationFlowState
    get(): RegistrationFlowState {
        // The enum is stored as its ordinal. The default is the first constant's ordinal, "0", so
        // a missing key yields values()[0]. Reordering or inserting constants changes what stored
        // numbers mean, and a number outside the range throws ArrayIndexOutOfBoundsException.
        return RegistrationFlowState.values()[getValue("registration_flow_state", RegistrationFlowState.values()[0].ordinal.toString())!!.toInt()]
    }
    set(state: RegistrationFlowState) = setValue("registration_flow_state", state.ordinal.toString())

var SharedPreferences.onboardingFromProfile: Boolean
    get(): Boolean = getValue("onboarding_from_profile") == "true"
    set(onboardingFromProfile: Boolean) = setValue("onboarding_from_profile", onboardingFromProfile.toString())

var SharedPreferences.linkCorporateMembership: Boolean
    get(): Boolean = getValue("link_corporate_membership") == "true"
    set(linkCorporateMembership: Boolean) = setValue("link_corporate_membership", linkCorporateMembership.toString())

var SharedPreferences.hasCompletedTour: Boolean
    get(): Boolean = getValue("has_completed_tour") == "true"
    set(hasCompletedTour: Boolean) = setValue("has_completed_tour", hasCompletedTour.toString())

var SharedPreferences.hasDisplayedPregLandingOnboarding: Boolean
    get(): Boolean = getValue("has_displayed_preg_landing_onboarding") == "true"
    set(hasDisplayedNewLanding: Boolean) = setValue("has_displayed_preg_landing_onboarding", hasDisplayedNewLanding.toString())

/**
 * The date round-trips through toString and getDateValue, which returns null when nothing is
 * stored. Assigning null throws because of the !!.
 */
var SharedPreferences.freeTrialStartedOn: Date?
    get() = getDateValue("free_trial_started_on")
    set(value) = setValue("free_trial_started_on", value!!.toString())

var SharedPreferences.paidConversionEventSentOn: Date?
    get() = getDateValue("sent_paid_conversion_event")
    set(value) = setValue("sent_paid_conversion_event", value!!.toString())

/**
 * A missing key falls back to "0", so the id reads as 0.
 */
var SharedPreferences.accountDeletionId : Int
    get() = getValue("user_account_deletion_id", "0")?.toInt() ?: 0
    set(accountDeletionId: Int) = setValue("user_account_deletion_id", accountDeletionId.toString())

var SharedPreferences.hasSeenAiahWelcomeMessage: Boolean
    get() = getValue("has_seen_aiah_welcome_message") == "true"
    set(hasSeenMessage: Boolean) = setValue("has_seen_aiah_welcome_message", hasSeenMessage.toString())
