/*
 * Stand-in backend (stubs/backend): the in-memory state every route reads and writes, the seed
 * content read from the JSON files in stubs/backend/seed, and the date and week arithmetic the routes share.
 */
package tech.telsalor.telrino.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import tech.telsalor.telrino.data.api.models.accountdeletion.DeleteAccountResponse
import tech.telsalor.telrino.data.api.models.courses.CourseReview
import tech.telsalor.telrino.data.api.models.notifications.INotificationPreferences
import tech.telsalor.telrino.data.api.models.routine.IRoutineEntry
import tech.telsalor.telrino.data.api.models.tracking.IFeedRecording
import tech.telsalor.telrino.data.api.models.tracking.ISleepRecording
import tech.telsalor.telrino.data.api.models.weightHistory.IWeightHistory
import tech.telsalor.telrino.data.models.IShoppingListItem

class User(
    val id: Int, var email: String, var passwordHash: String?, val salt: String,
    var firstName: String, var lastName: String, var metricSystem: Boolean, var countryId: Int?,
) {
    var photo: String? = null
    var setupCompleted = false
    var hasRated = false
    var partnerId: Int? = null
    var membershipId: String? = null
    var lastPollVotedOn = 0
    var googleId: String? = null
    var facebookId: String? = null
    var appVersion: String? = null
    val deviceTokens = HashMap<String, String>()
    var notificationPreferences = INotificationPreferences(true, true, true, true, true)
}

class Baby(val id: Int, val userId: Int, var name: String) {
    var birthDate: Date? = null
    var dueDate: Date? = null
    var premature = false
    var prematureWeeks: Int? = null
    var birthWeight: Float? = null
    var photo: String? = null
    var gender = "f"
    var feedTypeId = 1
    var previousFeedTypeId = 1
    var solidsStarted = false
    var solidsStartDate: Date? = null
    var isDemoBaby = false
}

class Subscription(val sku: String, val since: Date)
class Voucher(val code: String, val partnerId: Int, val partnerName: String, val months: Int, val membershipId: String?) {
    var redeemedBy: Int? = null
}
class RoutineSetting(val id: Int, val babyId: Int, val routineSettingId: Int, var milliSeconds: Int)
class StoredFile(val bytes: ByteArray, val type: String)

/** Everything the server holds; ids come from one counter. */
class Db(val seed: Seed, val base: String) {
    private var lastId = 1000
    fun nextId() = ++lastId
    private val random = SecureRandom()
    fun randomKey(): String = ByteArray(18).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    val users = ArrayList<User>()
    val tokens = HashMap<String?, Int>()
    val babies = ArrayList<Baby>()
    val sleeps = ArrayList<ISleepRecording>()
    val feeds = ArrayList<IFeedRecording>()
    val weights = ArrayList<IWeightHistory>()
    /** vaccination record id -> (baby id, vaccinationLinkId, date) */
    val vaccinations = HashMap<Int, Triple<Int, Int, Date>>()
    /** (baby id, milestone id) -> (record id, date) */
    val milestones = HashMap<Pair<Int, Int>, Pair<Int, Date>>()
    val routineEntries = ArrayList<IRoutineEntry>()
    val routineSettings = ArrayList<RoutineSetting>()
    /** (user id, type, content id) */
    val favourites = LinkedHashSet<Triple<Int, String, Int>>()
    val likes = HashMap<Triple<Int, String, Int>, String>()
    val shopping = ArrayList<IShoppingListItem>()
    /** poll id -> (user id -> answer id) */
    val pollVotes = HashMap<Int, HashMap<Int, Int>>()
    val transactions = ArrayList<Any>()
    /** Purchase tokens the store confirmed (Play's purchase check); a test alone adds them. */
    val storePurchases = HashSet<String>()
    val subscriptions = HashMap<Int, Subscription>()
    val vouchers = HashMap<String, Voucher>()
    /** Valid partner memberships (partner id, number): the seed's. */
    val memberships = HashSet<Pair<Int, String>>()
    /** course voucher code -> percent off: the seed's */
    val courseVouchers = HashMap<String, Int>()
    val courseOrders = ArrayList<CourseOrder>()
    val deletions = ArrayList<DeleteAccountResponse>()
    val feedback = ArrayList<Any>()
    /** course id -> review */
    val reviews = ArrayList<Pair<Int, CourseReview>>()
    val passwordResets = ArrayList<String>()
    val files = HashMap<String, StoredFile>()
    /** signature -> (file name, expiry millis) */
    val signatures = HashMap<String, Pair<String, Long>>()

    init {
        seed.files.forEach { (name, file) -> files[name] = StoredFile(file.readBytes(), mimeOf(name)) }
        seed.list("memberships").forEach { memberships += it.int("partnerId") to it.str("membershipId") }
        seed.list("courseVouchers").forEach { courseVouchers[it.str("code")] = it.int("percent") }
    }

    fun hash(password: String, salt: String): String =
        MessageDigest.getInstance("SHA-256").digest((salt + password).toByteArray()).joinToString("") { "%02x".format(it) }

    fun newToken(user: User): String = randomKey().also { tokens[it] = user.id }

    fun babiesOf(user: User) = babies.filter { it.userId == user.id }

    /** A stored file, served as it is; a signed name needs its unexpired signature. */
    fun serveFile(name: String, query: String?): Raw {
        val file = files[name] ?: throw HttpError(404)
        if (name.startsWith("signed/")) {
            val sig = query?.split("&")?.firstOrNull { it.startsWith("signature=") }?.removePrefix("signature=")
            val (signedName, expiry) = signatures[sig] ?: throw HttpError(403)
            if (signedName != name || expiry < System.currentTimeMillis()) throw HttpError(403)
        }
        return Raw(file.bytes, file.type)
    }

    fun mimeOf(name: String) = when (name.substringAfterLast('.').lowercase()) {
        "epub" -> "application/epub+zip"
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        else -> "application/octet-stream"
    }
}

/**
 * The read-only content: every top-level key of the JSON files in seed, with "{base}" in its text
 * replaced by the server's address; other files in seed/files/ become stored files.
 */
class Seed(dir: File) {
    private val texts = dir.listFiles { f -> f.name.endsWith(".json") }!!.sortedBy { it.name }.map { it.readText() }
    val files: Map<String, File> = (File(dir, "files").listFiles() ?: emptyArray()).associate { (if (it.extension == "epub") "signed/" else "public/") + it.name to it }
    private lateinit var root: JsonObject

    fun load(base: String): Seed {
        root = JsonObject()
        texts.forEach { t -> JsonParser.parseString(t.replace("{base}", base)).asJsonObject.entrySet().forEach { root.add(it.key, it.value) } }
        return this
    }

    operator fun get(key: String): JsonElement = root.get(key) ?: throw IllegalStateException("seed lacks $key")
    fun list(key: String): List<JsonObject> = (this[key] as JsonArray).map { it.asJsonObject }
    fun byId(key: String, id: Int): JsonObject = list(key).firstOrNull { it.int("id") == id } ?: throw HttpError(404)
}

fun JsonObject.int(key: String): Int = get(key)?.takeIf { !it.isJsonNull }?.asInt ?: 0
fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

/** The items of the latest week not after `week` (or of the first week when all are later). */
fun forWeek(items: List<JsonObject>, week: Int, key: String = "week"): List<JsonObject> {
    val weeks = items.map { it.int(key) }.distinct().sorted()
    val chosen = weeks.lastOrNull { it <= week } ?: weeks.firstOrNull() ?: return emptyList()
    return items.filter { it.int(key) == chosen }
}

fun jsonArray(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

const val DAY_MS = 24 * 3600 * 1000L

/** Weeks since birth from week 1, less the weeks born early; for an unborn baby the pregnancy week. */
fun contentWeek(birth: Date?, due: Date?, prematureWeeks: Int?, now: Date = Date()): Int = when {
    birth != null && !birth.after(now) -> maxOf(1, ((now.time - birth.time) / DAY_MS / 7).toInt() + 1 - (prematureWeeks ?: 0))
    due != null -> (40 - ((due.time - now.time) / DAY_MS / 7).toInt()).coerceIn(1, 42)
    else -> 1
}

/** Weeks since birth (no correction), for the week a record was made in. */
fun ageWeek(baby: Baby, at: Date): Int = baby.birthDate?.let { maxOf(1, ((at.time - it.time) / DAY_MS / 7).toInt() + 1) } ?: 0

fun ageDisplay(baby: Baby, now: Date = Date()): String {
    val birth = baby.birthDate
    if (birth == null || birth.after(now)) {
        val due = baby.dueDate ?: return "Expecting"
        return "${contentWeek(null, due, null, now)} weeks pregnant"
    }
    val days = ((now.time - birth.time) / DAY_MS).toInt()
    return when {
        days < 7 -> "$days days"
        days < 13 * 7 -> "${days / 7} weeks"
        else -> "${days * 12 / 365} months"
    }
}

fun local(d: Date, zone: ZoneOffset) = Instant.ofEpochMilli(d.time).atOffset(zone)
fun hhmm(d: Date, zone: ZoneOffset): String = local(d, zone).format(DateTimeFormatter.ofPattern("HH:mm"))
fun dayLabel(d: LocalDate): String = d.format(DateTimeFormatter.ofPattern("EEE d MMM", Locale.US))
fun startOfDay(d: LocalDate, zone: ZoneOffset): Date = Date.from(d.atStartOfDay().toInstant(zone))

/** "1h 30m", "45m". */
fun duration(ms: Long): String {
    val m = ms / 60000
    return if (m >= 60) "${m / 60}h ${m % 60}m" else "${m}m"
}

/** The tracking times the app sends: yyyy-MM-dd'T'HH:mm:ssXXX. */
fun parseTime(s: String?): Date = try {
    Date.from(java.time.OffsetDateTime.parse(s).toInstant())
} catch (e: Exception) {
    throw HttpError(400, mapOf("message" to "bad time $s"))
}
