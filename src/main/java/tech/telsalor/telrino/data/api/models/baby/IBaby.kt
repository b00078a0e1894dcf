/*
 * Holds one baby's profile as decoded from JSON, with Gson matching each annotated field to its
 * key and the unannotated ones to their property names. Birth and due dates are mutable, so
 * isUnborn reflects any later change to birthDate.
 */
package tech.telsalor.telrino.data.api.models.baby

import com.google.gson.annotations.SerializedName
import java.util.Date
import tech.telsalor.telrino.data.api.models.user.ISubscriptions

data class IBaby(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("birthDate") var birthDate: Date?,
    @SerializedName("dueDate") var dueDate: Date?,
    @SerializedName("premature") val premature: Boolean,
    @SerializedName("prematureWeeks") val prematureWeeks: Int?,
    @SerializedName("birthWeight") val birthWeight: Float?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("gender") val gender: String,
    @SerializedName("feedTypeId") val feedTypeId: Int,
    @SerializedName("userId") val userId: Int,
    @SerializedName("weight") val weight: Float,
    val ageDisplay: String,
    val currentWeek: String,
    val contentWeek: Int,
    var active: Boolean = false,
    val solidsStartWeek: Int?,
    val solidsStarted: Boolean,
    val isDemoBaby: Boolean,
    val subscription: ISubscriptions?,
    val solidsStartDate: Date?,
    val previousFeedTypeId: Int
){
    /**
     * Returns true whenever birthDate is null, even when dueDate is null too; setting birthDate
     * later makes this false.
     */
    fun isUnborn(): Boolean = (birthDate == null)
}
