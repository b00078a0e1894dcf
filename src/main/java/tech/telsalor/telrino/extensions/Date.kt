/*
 * Provides helpers for java.util Date and Calendar: formatting and parsing fixed patterns,
 * replacing the time of day, calendar arithmetic and coarse ages. toCalendar and toDate convert
 * between the two types, and most helpers build on them. Every formatter is created on each call
 * and uses the device's default time zone. Some time setters change the receiver in place, while
 * others return a new Calendar.
 */
package tech.telsalor.telrino.extensions

import android.text.format.DateUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun Date?.orNewDate(): Date {
    return this ?: Date()
}

/**
 * A null receiver yields now shifted by the amount, e.g. Calendar.DAY_OF_MONTH and 1 give this
 * time tomorrow.
 */
fun Date?.orNewDate(calendarField: Int, amount: Int): Date {
    return this ?: Date().add(calendarField, amount);
}

fun Date.toStringWithTimezone(): String {
    // The XXX pattern writes the zone offset with a colon, such as +02:00.
    var sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
    sdf.timeZone = TimeZone.getDefault()
    return sdf.format(this);
}

val Calendar.hour
    get() = get(Calendar.HOUR_OF_DAY)

val Calendar.minute
    get() = get(Calendar.MINUTE)

fun Calendar.formattedAsTime(): String {
    return String.format("%02d:%02d", this.hour, this.minute)
}

/**
 * Returns null for a null or empty string. "07:30" yields today at 07:30:00, with milliseconds
 * carried over from the current moment. Text that cannot be parsed throws.
 */
fun nowWithTime(time: String?): Calendar? {
    if (time == null || time == "") {
        return null
    }
    val input = SimpleDateFormat("HH:mm")
    val startTime = input.parse(time).orNewDate().toCalendar();
    val currentTime = Calendar.getInstance()
    currentTime.set(Calendar.HOUR_OF_DAY, startTime.hour)
    currentTime.set(Calendar.MINUTE, startTime.minute)
    currentTime.set(Calendar.SECOND, 0)

    return currentTime
}

/**
 * Measures against today's midnight, not the receiver's own day, e.g. 14:30 today gives 870.0.
 * Times on other days fall below 0 or above 1440. Integer division drops partial minutes before
 * the value becomes a Float.
 */
fun Calendar.timeSinceStartOfDay(): Float {
    val midnight = Calendar.getInstance()
    midnight.set(Calendar.HOUR_OF_DAY, 0)
    midnight.set(Calendar.MINUTE, 0)
    midnight.set(Calendar.SECOND, 0)
    midnight.set(Calendar.MILLISECOND, 0)
    val minutes = ((this.timeInMillis - midnight.timeInMillis) / 1000 / 60).toFloat()
    return minutes
}

/**
 * Parses "HH:mm:ss" but keeps only hour and minute, with seconds set to 0. It returns a copy on
 * the receiver's date and leaves the receiver unchanged.
 */
@Throws(ParseException::class)
fun Calendar.cloneWithTime(time: String): Calendar {
    val input = SimpleDateFormat("HH:mm:ss")
    val startTime = input.parse(time).orNewDate().toCalendar();
    val currentTime = Calendar.getInstance()
    currentTime.time = this.toDate()
    currentTime.set(Calendar.HOUR_OF_DAY, startTime.hour)
    currentTime.set(Calendar.MINUTE, startTime.minute)
    currentTime.set(Calendar.SECOND, 0)

    return currentTime
}

/**
 * Changes this calendar in place, unlike cloneWithTime. Milliseconds are not reset.
 */
fun Calendar.withTimeFromDate(date: Date) {
    val calendarWithTime = date.toCalendar()

    this.set(Calendar.HOUR_OF_DAY, calendarWithTime.hour)
    this.set(Calendar.MINUTE, calendarWithTime.minute)
    this.set(Calendar.SECOND, 0)
}

fun Calendar.zeroedToHour(hour: Int) {
    this.set(Calendar.HOUR_OF_DAY, hour)
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.SECOND, 0)
}

fun Calendar.zeroedToHourAsNewCalendar(hour: Int): Calendar {
    val date = Calendar.getInstance()
    date.time = this.toDate()
    date.set(Calendar.HOUR_OF_DAY, hour)
    date.set(Calendar.MINUTE, 0)
    date.set(Calendar.SECOND, 0)

    return date
}

/**
 * Calendar.add carries into larger fields and clamps the day, e.g. day 31 plus one month lands on
 * the last day of a 30-day month.
 */
fun Date.add(calendarField: Int, amount: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(calendarField, amount)

    return calendar.time
}

fun Date.addYears(years: Int): Date {
    return this.add(Calendar.YEAR, years)
}

fun Date.addMonths(months: Int): Date {
    return this.add(Calendar.MONTH, months)
}

fun Date.addDays(days: Int): Date {
    return this.add(Calendar.DAY_OF_MONTH, days)
}

fun Date.addHours(hours: Int): Date {
    return this.add(Calendar.HOUR_OF_DAY, hours)
}

fun Date.addMinutes(minutes: Int): Date {
    return this.add(Calendar.MINUTE, minutes)
}

fun Date.addSeconds(seconds: Int): Date {
    return this.add(Calendar.SECOND, seconds)
}

/**
 * Whole elapsed days are divided by 7 with truncation, e.g. 20 days gives 2. A future date gives
 * zero or a negative value.
 */
fun Date.ageInWeeks(): Int {
    val diff = Date().time - this.time;
    return (TimeUnit.MILLISECONDS.toDays(diff)).toInt() / 7;
}

/**
 * Treats every month as 30 days, e.g. 95 days gives 3.
 */
fun Date.approximateAgeInMonths(): Int {
    val diff = Date().time - this.time;
    return (TimeUnit.MILLISECONDS.toDays(diff)).toInt() / 30;
}

fun Date.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = this

    return calendar
}

/**
 * Positive when the receiver is earlier than the argument. toDays truncates toward zero.
 */
fun Date.daysBetween(date: Date = Date()): Long {
    val diff = date.time - this.time

    return TimeUnit.MILLISECONDS.toDays(diff)
}

fun Calendar.toDate(): Date {
    return this.time
}

fun Date.toShortString(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    return sdf.format(this)
}

/**
 * An empty string returns null. Other text that cannot be parsed throws ParseException.
 */
fun String.toDateFromShortString(): Date? {
    if (this.isEmpty()) {
        return null
    }
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    return sdf.parse(this)
}

/**
 * Shifting by one day and asking isToday makes any moment on the previous calendar day in the
 * default zone count as yesterday.
 */
fun Date.isYesterday(): Boolean {
    return DateUtils.isToday(this.time + DateUtils.DAY_IN_MILLIS);
}

@Throws(ParseException::class)
fun String.toDateFromTime(): Date?  {
    val sdf = SimpleDateFormat("HH:mm")
    return sdf.parse(this)
}

@Throws(ParseException::class)
fun String.toDateTime(): Date? {
    return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(this)
}

fun String.toRoutineDateTime(): Date? {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).parse(this)
}
