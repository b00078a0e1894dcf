/*
 * Stand-in backend (stubs/backend): tracking and routine. Stores sleep and feed recordings,
 * weights, vaccinations, milestones, routine entries and routine settings per baby, and computes
 * from them the tracking summary, the sleep and feed logs and 14-day patterns, the routine list,
 * the feed table and widgets, the responsive-routine dashboard and the next vaccination; and it
 * serves the monthly weight means.
 */
package tech.telsalor.telrino.backend

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import tech.telsalor.telrino.data.api.models.milestones.*
import tech.telsalor.telrino.data.api.models.responsive_routine.*
import tech.telsalor.telrino.data.api.models.routine.*
import tech.telsalor.telrino.data.api.models.tracking.*
import tech.telsalor.telrino.data.api.models.tracking.enums.*
import tech.telsalor.telrino.data.api.models.vaccinations.*
import tech.telsalor.telrino.data.api.models.weightHistory.*
import tech.telsalor.telrino.data.api.models.weightMeans.IWeightMean

private fun sleepType(d: Date, zone: ZoneOffset) = if (local(d, zone).hour in 7..18) SleepType.DAY else SleepType.NIGHT

private fun Call.sleepEntry(s: ISleepRecording): ISleepLogEntry {
    val type = sleepType(s.startedAt, zone)
    val end = s.endedAt
    return ISleepLogEntry(
        date = dayLabel(local(s.startedAt, zone).toLocalDate()), time = hhmm(s.startedAt, zone),
        description = if (type == SleepType.DAY) "Day sleep" else "Night sleep", recording = s, type = type,
        quantity = end?.let { duration(it.time - s.startedAt.time) } ?: "In progress",
        timeDescription = hhmm(s.startedAt, zone) + (end?.let { " - " + hhmm(it, zone) } ?: ""),
    )
}

private fun Call.feedText(f: IFeedRecording): Pair<String, String> = when (f.type) {
    FeedRecordingType.BREAST -> "Breast feed (${f.breast.side})" to (f.endedAt?.let { duration(it.time - f.startedAt.time) } ?: "In progress")
    FeedRecordingType.MILK -> "Bottle: " + (f.milkType?.type ?: "milk").replace('_', ' ') to "${f.quantity ?: 0} ${if (me.metricSystem) "ml" else "oz"}"
    FeedRecordingType.SOLIDS -> "Solids: " + (f.mealDescription ?: recipeName(f)) to (f.reaction?.reaction ?: "")
}

private fun Call.recipeName(f: IFeedRecording): String {
    val (key, id) = if (f.recipeType == RecipeType.BOOK) "bookRecipes" to f.bookRecipeId else "appRecipes" to f.appRecipeId
    return db.seed.list(key).firstOrNull { it.int("id") == id }?.str("name") ?: "meal"
}

/** Newest-first week groups (week "12", "3 Mar - 9 Mar") of a baby's records. */
private fun <T, E> Call.log(baby: Baby, items: List<T>, start: (T) -> Date, entry: (T) -> E, make: (String, String, List<E>) -> Any): List<Any> =
    items.sortedByDescending { start(it).time }.groupBy { ageWeek(baby, start(it)) to if (baby.birthDate == null) local(start(it), zone).toLocalDate().toEpochDay() / 7 else 0 }
        .map { (_, group) ->
            val days = group.map { local(start(it), zone).toLocalDate() }
            val f = DateTimeFormatter.ofPattern("d MMM", Locale.US)
            make("${ageWeek(baby, start(group.first()))}", "${days.min().format(f)} - ${days.max().format(f)}", group.map(entry))
        }

/** The 14 days ending at the app's ?date= (Date.toString()), newest first, with each record's part of each day. */
private fun <T, E> Call.pattern(items: List<T>, span: (T) -> Pair<Date, Date?>, entry: (T, Int, Int?) -> E, make: (Int, String, Boolean, List<E>) -> Any): List<Any> {
    val asked = query("date")?.let { try { SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(it) } catch (e: Exception) { null } } ?: Date()
    val last = local(asked, zone).toLocalDate()
    val today = local(Date(), zone).toLocalDate()
    return (0 until 14).map { last.minusDays(it.toLong()) }.map { day ->
        val from = startOfDay(day, zone).time
        val to = startOfDay(day.plusDays(1), zone).time
        val entries = items.mapNotNull { item ->
            val (s, e) = span(item)
            val end = e?.time
            if (s.time >= to || (end ?: s.time) < from || (end == null && s.time < from)) return@mapNotNull null
            val begin = maxOf(s.time, from)
            entry(item, ((begin - from) / 60000).toInt(), end?.let { ((minOf(it, to) - begin) / 60000).toInt() })
        }
        make(day.dayOfMonth, day.format(DateTimeFormatter.ofPattern("EEE", Locale.US)), day == today, entries)
    }
}

private fun Call.todays(start: Date): Boolean = local(start, zone).toLocalDate() == local(Date(), zone).toLocalDate()

private fun Call.feedOf(baby: Baby, id: Int) = db.feeds.indexOfFirst { it.id == id && it.babyId == baby.id }.takeIf { it >= 0 } ?: throw HttpError(404)

private fun ms(hhmm: String): Int = hhmm.split(":").let { (h, m) -> (h.toInt() * 60 + m.toInt()) * 60000 }
private fun clock(ms: Int): String = "%02d:%02d".format(ms / 3600000 % 24, ms / 60000 % 60)

/** The baby's routine settings: the defaults for its week, overridden by its saved ones. */
private fun Call.settings(baby: Baby): Map<Int, Int> {
    val week = contentWeek(baby.birthDate, baby.dueDate, baby.prematureWeeks)
    val defaults = db.seed.list("routineSettings").filter { week in it.int("minWeek")..it.int("maxWeek") }
        .associate { it.int("id") to it.int("defaultMs") }
    return defaults + db.routineSettings.filter { it.babyId == baby.id }.associate { it.routineSettingId to it.milliSeconds }
}

fun Routes.trackingRoutes() {
    get("tracking/{baby_id}") {
        val b = baby()
        val sleeps = db.sleeps.filter { it.babyId == b.id && todays(it.startedAt) }
        val feeds = db.feeds.filter { it.babyId == b.id && todays(it.startedAt) }
        fun count(type: FeedRecordingType, unit: String) = feeds.count { it.type == type }.takeIf { it > 0 }?.let { "$it $unit${if (it > 1) "s" else ""}" }
        val bottles = feeds.filter { it.type == FeedRecordingType.MILK }
        ITrackingSummary(
            sleep = ISleepTrackingSummary(sleeps.takeIf { it.isNotEmpty() }?.sumOf { (it.endedAt ?: Date()).time - it.startedAt.time }?.let { duration(it) }),
            feed = IFeedTrackingSummary(
                bottle = count(FeedRecordingType.MILK, "feed")?.let { "$it, ${bottles.sumOf { it.quantity ?: 0 }} ${if (me.metricSystem) "ml" else "oz"}" },
                breast = count(FeedRecordingType.BREAST, "feed"), solids = count(FeedRecordingType.SOLIDS, "meal"),
            ),
            diapers = IDiapersTrackingSummary(null, null, null, null),
            state = IStateTrackingSummary(db.feeds.filter { it.babyId == b.id && it.type == FeedRecordingType.BREAST }.maxByOrNull { it.startedAt }?.breast ?: BreastSide.LEFT),
        )
    }
    post("tracking/{baby_id}/sleep") {
        val req = body<ISleepRequest>()
        ISleepRecording(db.nextId(), baby().id, parseTime(req.startedAt), parseTime(req.endedAt), req.environment).also { db.sleeps += it }
    }
    put("tracking/{baby_id}/sleep/update") {
        val req = body<ISleepUpdateRequest>()
        val b = baby()
        val i = db.sleeps.indexOfFirst { it.id == req.id && it.babyId == b.id }.takeIf { it >= 0 } ?: throw HttpError(404)
        ISleepRecording(req.id, b.id, parseTime(req.startedAt), parseTime(req.endedAt), req.environment).also { db.sleeps[i] = it }
    }
    delete("tracking/{baby_id}/sleep/{recording_id}") {
        val b = baby()
        if (!db.sleeps.removeIf { it.id.toString() == p("recording_id") && it.babyId == b.id }) throw HttpError(404)
        Unit
    }
    get("tracking/{baby_id}/sleep/log") {
        val b = baby()
        log(b, db.sleeps.filter { it.babyId == b.id }, { it.startedAt }, { sleepEntry(it) }) { w, r, e -> ISleepLog(w, r, e) }
    }
    get("tracking/{baby_id}/sleep/pattern") {
        val b = baby()
        pattern(db.sleeps.filter { it.babyId == b.id }, { it.startedAt to it.endedAt }, { s, start, length ->
            val e = sleepEntry(s)
            ISleepPatternEntry(e.date, e.time, e.description, s, e.type, e.quantity, e.timeDescription, start, length, true, s.id, 0)
        }) { d, day, today, entries -> ISleepPattern(d, day, today, entries) }
    }
    post("tracking/{baby_id}/feed/breast") {
        val req = body<IBreastFeedRequest>()
        IFeedRecording(db.nextId(), baby().id, parseTime(req.startedAt), parseTime(req.endedAt), FeedRecordingType.BREAST,
            null, null, null, null, req.breast, null, null, null).also { db.feeds += it }
    }
    post("tracking/{baby_id}/feed/milk") {
        val req = body<IBottleFeedRequest>()
        IFeedRecording(db.nextId(), baby().id, parseTime(req.startedAt), null, FeedRecordingType.MILK,
            req.milkType, req.quantity, null, null, BreastSide.LEFT, null, null, null).also { db.feeds += it }
    }
    post("tracking/{baby_id}/feed/solids") {
        val r = body<ISolidFeedRequest>()
        val book = r.recipeType == RecipeType.BOOK
        IFeedRecording(db.nextId(), baby().id, parseTime(r.startedAt), null, FeedRecordingType.SOLIDS, null, null,
            r.appRecipeId.takeIf { !book }, r.appRecipeId.takeIf { book }, BreastSide.LEFT, r.recipeType, r.reaction, r.mealDescription)
            .also { db.feeds += it }
    }
    // One route, three bodies: told apart by their fields.
    put("tracking/{baby_id}/feed/update") {
        val b = baby()
        val json = gson.fromJson(text, JsonObject::class.java)
        val i = feedOf(b, json.int("id"))
        val old = db.feeds[i]
        val new = when {
            json.has("breast") -> body<IBreastFeedUpdateRequest>().let { old.copy(startedAt = parseTime(it.startedAt), endedAt = parseTime(it.endedAt), breast = it.breast) }
            json.has("milkType") -> body<IBottleFeedUpdateRequest>().let { old.copy(startedAt = parseTime(it.startedAt), quantity = it.quantity, milkType = it.milkType) }
            else -> body<ISolidFeedUpdateRequest>().let {
                val book = it.recipeType == RecipeType.BOOK
                old.copy(startedAt = parseTime(it.startedAt), reaction = it.reaction, mealDescription = it.mealDescription, recipeType = it.recipeType,
                    appRecipeId = it.appRecipeId.takeIf { !book }, bookRecipeId = it.appRecipeId.takeIf { book })
            }
        }
        new.also { db.feeds[i] = it }
    }
    delete("tracking/{baby_id}/feed/{recording_id}") {
        db.feeds.removeAt(feedOf(baby(), p("recording_id").toIntOrNull() ?: 0))
        Unit
    }
    get("tracking/{baby_id}/feed/log") {
        val b = baby()
        log(b, db.feeds.filter { it.babyId == b.id }, { it.startedAt }, { f ->
            val (description, quantity) = feedText(f)
            IFeedLogEntry(f.type, dayLabel(local(f.startedAt, zone).toLocalDate()), hhmm(f.startedAt, zone), description, f,
                hhmm(f.startedAt, zone) + (f.endedAt?.let { " - " + hhmm(it, zone) } ?: ""), quantity)
        }) { w, r, e -> IFeedLog(w, r, e) }
    }
    get("tracking/{baby_id}/feed/pattern") {
        val b = baby()
        pattern(db.feeds.filter { it.babyId == b.id }, { it.startedAt to (it.endedAt ?: it.startedAt) }, { f, start, length ->
            IFeedPatternEntry(f.type, dayLabel(local(f.startedAt, zone).toLocalDate()), hhmm(f.startedAt, zone), feedText(f).first, f, start,
                length?.takeIf { f.endedAt != null }, f.id, 0)
        }) { d, day, today, entries -> IFeedPattern(d, day, today, entries) }
    }

    // Weights
    get("weight_history/{baby_id}") {
        val b = baby()
        db.weights.filter { it.baby_id == b.id }.sortedBy { it.dateWeighed }.map {
            // Months from birth: the chart draws them on the axis of the monthly means.
            IWeightHistoryWithOffset(it.id!!, it.dateWeighed, it.weight, b.id, ((it.dateWeighed.time - (b.birthDate ?: it.dateWeighed).time) / (30.4375f * DAY_MS)))
        }
    }
    // The monthly band of usual weights (kg in the seed), in the user's units.
    get("weight_mean/{baby_id}") {
        baby()
        val factor = if (me.metricSystem) 1f else 2.20462f
        db.seed.list("weightMeans").map { IWeightMean(it.int("month"), it.get("min").asFloat * factor, it.get("max").asFloat * factor) }
    }
    post("weight_history/{baby_id}") { body<IWeightHistory>().copy(id = db.nextId(), baby_id = baby().id).also { db.weights += it } }
    put("weight_history/{id}") {
        val i = db.weights.indexOfFirst { it.id.toString() == p("id") && db.babiesOf(me).any { b -> b.id == it.baby_id } }
        if (i < 0) throw HttpError(404)
        body<IWeightHistory>().copy(id = db.weights[i].id, baby_id = db.weights[i].baby_id).also { db.weights[i] = it }
    }

    // Vaccinations: the schedule from the seed, dated by the baby's records
    get("vaccination_baby/{baby_id}") {
        val b = baby()
        val f = SimpleDateFormat("d MMM yyyy", Locale.US)
        db.seed.list("vaccinations").map { v ->
            val record = db.vaccinations.entries.firstOrNull { it.value.first == b.id && it.value.second == v.int("vaccinationLinkId") && !v.get("isHeader").asBoolean }
            IVaccination(record?.key ?: v.int("id"), v.get("isHeader").asBoolean, v.int("vaccinationLinkId"), v.str("body"), v.str("header"), record?.value?.third?.let { f.format(it) })
        }
    }
    get("vaccination_baby/{baby_id}/next") {
        val b = baby()
        val next = db.seed.list("vaccinations").firstOrNull { v -> !v.get("isHeader").asBoolean && db.vaccinations.values.none { it.first == b.id && it.second == v.int("vaccinationLinkId") } }
        val birth = b.birthDate ?: b.dueDate
        if (next == null || birth == null) INextVaccination("All vaccinations are recorded", "")
        else INextVaccination(next.str("header"), "Due " + SimpleDateFormat("d MMM yyyy", Locale.US).format(Date(birth.time + next.int("weekDue") * 7 * DAY_MS)))
    }
    post("vaccination_baby/{baby_id}") {
        val b = baby()
        val req = body<IVaccinationUpdate>()
        if (db.seed.list("vaccinations").none { it.int("vaccinationLinkId") == req.vaccinationLinkId }) throw HttpError(404)
        db.vaccinations.entries.removeIf { it.value.first == b.id && it.value.second == req.vaccinationLinkId }
        db.nextId().also { db.vaccinations[it] = Triple(b.id, req.vaccinationLinkId, req.date) }.let { mapOf("id" to it) }
    }
    delete("vaccination_baby/{id}") {
        val id = int("id")
        val record = db.vaccinations[id]
        if (record == null || db.babiesOf(me).none { it.id == record.first }) throw HttpError(404)
        db.vaccinations.remove(id)
        Unit
    }

    // Milestones
    get("milestones_achieved/{baby_id}") {
        val b = baby()
        db.seed.list("milestones").map { m ->
            val done = db.milestones[b.id to m.int("milestone_id")]
            IMilestone(m.int("milestone_id"), m.str("title"), m.str("body"), m.str("activeIcon"), m.str("inactiveIcon"), done != null, done?.let { ageWeek(b, it.second) } ?: 0)
        }
    }
    post("milestones_achieved/{milestone_id}/{baby_id}") {
        val b = baby()
        val milestone = int("milestone_id")
        if (db.seed.list("milestones").none { it.int("milestone_id") == milestone }) throw HttpError(404)
        val id = db.nextId()
        db.milestones[b.id to milestone] = id to body<IMilestoneAchievedUpdate>().date
        IMilestoneAchieved(id)
    }
    delete("milestones_achieved/{milestone_id}/{baby_id}") { IMilestoneDeleted(db.milestones.remove(baby().id to int("milestone_id")) != null) }

    // Routine
    post("routine_entries/{babyId}") { body<IRoutineEntry>().copy(id = db.nextId(), baby_id = baby("babyId").id).also { db.routineEntries += it } }
    put("routine_entries/{id}") {
        val i = db.routineEntries.indexOfFirst { it.id.toString() == p("id") && db.babiesOf(me).any { b -> b.id == it.baby_id } }
        if (i < 0) throw HttpError(404)
        body<IRoutineEntry>().copy(id = db.routineEntries[i].id, baby_id = db.routineEntries[i].baby_id).also { db.routineEntries[i] = it }
    }
    get("routine/combined/{baby_id}") { combined(baby()) }
    get("routine/combined/{baby_id}/tracked") { tracked(baby()) }
    get("routine/feed/{baby_id}") {
        val b = baby()
        val type = query("feedContentTypeId")?.toIntOrNull() ?: b.feedTypeId
        forWeek(db.seed.list("feedTable").filter { it.int("feedContentTypeId") == type }, contentWeek(b.birthDate, b.dueDate, b.prematureWeeks))
            .map { IRoutineFeedTableEntry(it.int("id"), it.str("left_content"), it.str("middle_content"), it.str("right_content")) }
    }
    get("routine/feed/widget/{baby_id}") {
        val b = baby()
        val type = query("feedContentTypeId")?.toIntOrNull() ?: b.feedTypeId
        forWeek(db.seed.list("feedWidgets").filter { it.int("feedContentTypeId") == type }, contentWeek(b.birthDate, b.dueDate, b.prematureWeeks))
            .firstOrNull() ?: throw HttpError(404)
    }
    get("baby-routine-settings/defaults/{babyId}") {
        val b = baby("babyId")
        val week = contentWeek(b.birthDate, b.dueDate, b.prematureWeeks)
        db.seed.list("routineSettings").filter { week in it.int("minWeek")..it.int("maxWeek") }
            .map { ResponsiveRoutineDefaultsResponse(it.str("id"), it.str("description"), it.str("defaultMs"), it.str("minWeek"), it.str("maxWeek")) }
    }
    get("baby-routine-settings/{babyId}") {
        val b = baby("babyId")
        db.routineSettings.filter { it.babyId == b.id }.map { ResponsiveRoutineResponse(it.id.toString(), b.id.toString(), it.routineSettingId.toString(), it.milliSeconds.toString()) }
    }
    put("baby-routine-settings/bulk/{babyId}") {
        val b = baby("babyId")
        body<BulKResponsiveRoutineRequest>().settings.forEach { s ->
            val setting = s.routineSettingId ?: throw HttpError(400)
            val ms = s.milliSeconds ?: throw HttpError(400)
            db.routineSettings.firstOrNull { it.babyId == b.id && it.routineSettingId == setting }?.let { it.milliSeconds = ms }
                ?: run { db.routineSettings += RoutineSetting(db.nextId(), b.id, setting, ms) }
        }
        Unit
    }
    delete("baby-routine-settings/{babyId}") {
        val b = baby("babyId")
        DeleteResponsiveRoutineSettingsResponse(db.routineSettings.removeIf { it.babyId == b.id })
    }
    get("routine/responsive/{baby_id}") { dashboard(baby()) }
}

/** Today's routine for the baby's feed type and week, each row with today's entry for it, if any. */
private fun Call.combined(b: Baby): List<IRoutineCombined> {
    val today = local(Date(), zone).toLocalDate()
    return forWeek(db.seed.list("routine").filter { it.int("feedContentTypeId") == b.feedTypeId }, contentWeek(b.birthDate, b.dueDate, b.prematureWeeks)).map { r ->
        val entry = db.routineEntries.lastOrNull { e -> e.baby_id == b.id && e.feed_sleep_content_id == r.int("id") &&
            (e.started_at_date?.let { local(it, zone).toLocalDate() } ?: runCatching { LocalDate.parse(e.date.take(10)) }.getOrNull()) == today }
        IRoutineCombined(r.int("id"), r.int("feedContentTypeId"), r.str("leftContent"), r.str("rightContent"), r.str("middleContent"), r.int("routineTypeId"),
            entry?.ended_at != null, entry != null && entry.ended_at == null, entry?.id ?: 0, entry?.date, entry?.started_at, entry?.ended_at,
            entry?.quantity, entry?.in_metric ?: me.metricSystem, r.str("startTime"), r.str("endTime"), r.str("centerCircle"), false, null, null)
    }
}

/**
 * The day's tracked routine: each of today's feeds (sleeps) goes to the feed (sleep) row whose turn
 * holds its start, from the row's start time until the next row of its type starts (before the
 * first, the night's last row); a row keeps its latest. Listed are the rows with a recording or an entry.
 */
private fun Call.tracked(b: Baby): List<IRoutineCombined> {
    val rows = combined(b)
    fun rowOf(type: Int, at: Date): IRoutineCombined? {
        val turns = rows.filter { it.routineTypeId == type && !it.startTime.isNullOrEmpty() }.sortedBy { ms(it.startTime!!) }
        val minute = local(at, zone).let { it.hour * 60 + it.minute }
        return turns.lastOrNull { ms(it.startTime!!) <= minute * 60000 } ?: turns.lastOrNull()
    }
    db.feeds.filter { it.babyId == b.id && todays(it.startedAt) }.sortedBy { it.startedAt }
        .forEach { f -> rowOf(1, f.startedAt)?.apply { recording = f; wasTracked = true } }
    db.sleeps.filter { it.babyId == b.id && todays(it.startedAt) }.sortedBy { it.startedAt }
        .forEach { s -> rowOf(2, s.startedAt)?.apply { sleepRecording = s; wasTracked = true } }
    return rows.filter { it.recording != null || it.sleepRecording != null || it.routineEntryId != 0 }
}

/**
 * The responsive routine for today: from the wake time, naps after each wake window until
 * bedtime, feeds every feed interval; a row is tracked when today's records cover it. Settings
 * (seed routineSettings): 1 wake time, 2 wake window, 3 nap length, 4 bedtime (ms since midnight
 * or ms), 5 feed interval.
 */
private fun Call.dashboard(b: Baby): ResponsiveRoutineDashboardData {
    val s = settings(b)
    val wake = s[1] ?: ms("07:00")
    val window = s[2] ?: 90 * 60000
    val nap = s[3] ?: 60 * 60000
    val bed = s[4] ?: ms("19:00")
    val interval = s[5] ?: 3 * 3600000
    val day = startOfDay(local(Date(), zone).toLocalDate(), zone).time
    // Start and end times go out as the app reads them: today's wall-clock time, ISO with a literal Z.
    val date = local(Date(), zone).toLocalDate()
    fun at(ms: Int) = "${date}T${clock(ms)}:00.000Z"
    val sleeps = db.sleeps.filter { it.babyId == b.id && todays(it.startedAt) }
    val feeds = db.feeds.filter { it.babyId == b.id && todays(it.startedAt) }
    val rows = ArrayList<Routine>()
    var t = wake + window
    var n = 1
    while (t + nap + window <= bed) {
        val tracked = sleeps.any { it.startedAt.time < day + t + nap && (it.endedAt?.time ?: Long.MAX_VALUE) > day + t }
        rows += Routine(at(t + nap), "Awake ${duration(window.toLong())} before this nap", clock(t), "Nap $n", "${clock(t)} - ${clock(t + nap)}", 2, false, at(t), tracked)
        t += nap + window
        n++
    }
    rows += Routine("${date.plusDays(1)}T00:00:00.000Z", "Bedtime after ${duration((bed - t + nap + window).toLong().coerceAtLeast(0))} awake", clock(bed), "Bedtime", clock(bed), 2, false, at(bed), sleeps.any { local(it.startedAt, zone).hour >= 18 })
    var f = wake
    while (f <= bed) {
        val tracked = feeds.any { Math.abs(it.startedAt.time - (day + f)) <= 30 * 60000 }
        val solid = b.solidsStarted && f in ms("11:00")..ms("13:00")
        rows += Routine(null, "Every ${duration(interval.toLong())}", clock(f), if (solid) "Feed and solids" else "Feed", clock(f), 1, solid, at(f), tracked)
        f += interval
    }
    rows.sortBy { it.startAt }
    val now = ((System.currentTimeMillis() - day) % DAY_MS).toInt()
    val lastFeed = feeds.maxByOrNull { it.startedAt }?.let { (it.startedAt.time - day).toInt() + interval }
    val nextNap = rows.firstOrNull { it.routineTypeId == 2 && it.middleContent != "Bedtime" && ms(it.leftItem) > now }
    val nextFeed = lastFeed ?: rows.firstOrNull { it.routineTypeId == 1 && ms(it.leftItem) > now }?.leftItem?.let { ms(it) } ?: wake
    return ResponsiveRoutineDashboardData(rows, listOf(
        Widget("Scheduled ${clock(wake)}", clock(wake), "Wake up", "wake_time"),
        Widget(nextNap?.middleContentTop ?: "", nextNap?.leftItem ?: "Catnap", "Next nap", "next_nap"),
        Widget(if (lastFeed != null) "${duration(interval.toLong())} after the last feed" else "Scheduled", clock(nextFeed), "Next feed", "next_feed"),
        Widget("Scheduled ${clock(bed)}", clock(bed), "Bedtime", "bedtime"),
    ))
}
