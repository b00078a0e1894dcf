/*
 * Keeps the current user as Gson JSON under one preference key. Reads return null when the value
 * is missing or empty, and a partner update is a read-modify-write of the whole user.
 */
package tech.telsalor.telrino.data.preferences.data

import android.content.SharedPreferences
import com.google.gson.Gson
import tech.telsalor.telrino.data.api.models.user.IUser
import tech.telsalor.telrino.data.preferences.getValue
import tech.telsalor.telrino.data.preferences.setValue

const val KEY_CURRENT_USER = "ps.data.current_user"

fun SharedPreferences.getCurrentUser(): IUser? {
    val json: String? = getValue(KEY_CURRENT_USER)

    return if (json.isNullOrEmpty()) {
        null
    } else {
        val gson = Gson()

        return gson.fromJson(json, IUser::class.java)
    }
}

fun SharedPreferences.setCurrentUser(user: IUser) {
    val gson = Gson()

    val json = gson.toJson(user, IUser::class.java)

    setValue(KEY_CURRENT_USER, json)
}

fun SharedPreferences.updateCurrentUserPartner(partnerId: Int) {
    // Nothing is saved when no user is stored, because the chain stops at null.
    getCurrentUser()?.apply {
        this.partnerId = partnerId
    }?.run {
        setCurrentUser(this)
    }
}
