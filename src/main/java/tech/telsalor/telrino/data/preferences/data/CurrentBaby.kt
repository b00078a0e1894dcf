/*
 * Keeps the current baby as Gson JSON under one preference key, plus a separate integer age value.
 * The birthday and due-date setters read, modify and write back the whole stored baby, and do
 * nothing when none is stored.
 */
package tech.telsalor.telrino.data.preferences.data

import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.Date
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.data.preferences.getValue
import tech.telsalor.telrino.data.preferences.setValue

const val KEY_CURRENT_BABY = "ps.data.current_baby"

fun SharedPreferences.getCurrentBaby(): IBaby? {
    val json: String? = getValue(KEY_CURRENT_BABY)

    // A missing or empty value means no baby is stored.
    return if (json.isNullOrEmpty()) {
        null
    } else {
        val gson = Gson()

        return gson.fromJson(json, IBaby::class.java)
    }
}

fun SharedPreferences.setCurrentBabyBirthday(birthday: Date) {
    val baby = getCurrentBaby()
    if (baby != null) {
        baby.birthDate = birthday
        setCurrentBaby(baby)
    }
}

fun SharedPreferences.setCurrentBabyDueDate(dueDate: Date) {
    val baby = getCurrentBaby()
    if (baby != null) {
        baby.dueDate = dueDate
        setCurrentBaby(baby)
    }
}

fun SharedPreferences.setCurrentBaby(baby: IBaby) {
    val gson = Gson()

    val json = gson.toJson(baby, IBaby::class.java)

    setValue(KEY_CURRENT_BABY, json)
}

const val AGE_IN_WEEKS_KEY = "ps.data.age_in_weeks"
fun SharedPreferences.getAgeInDays(): Int {
    // Stored as a decimal string; a missing key yields 0, and non-numeric text makes toInt throw.
    return getValue(AGE_IN_WEEKS_KEY, "0")?.toInt() ?: 0
}

fun SharedPreferences.setAgeInDays(age: Int) {
    setValue(AGE_IN_WEEKS_KEY, age.toString())
}
