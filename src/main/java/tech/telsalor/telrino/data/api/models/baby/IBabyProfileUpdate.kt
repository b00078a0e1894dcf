/*
 * Carries a baby profile edit as one body, with each property bound to a fixed JSON key through
 * Gson's SerializedName.
 */
package tech.telsalor.telrino.data.api.models.baby

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * All properties are mutable and nullable except premature and solidsStarted, which are plain
 * Booleans and so always hold true or false.
 */
data class IBabyProfileUpdate (
    @SerializedName("id") var id : Int?,
    @SerializedName("name") var name: String?,
    @SerializedName("birthDate") var birthDate : Date?,
    @SerializedName("dueDate") var dueDate : Date?,
    @SerializedName("premature") var premature : Boolean,
    @SerializedName("prematureWeeks") var prematureWeeks : Int?,
    @SerializedName("birthWeight") var birthWeight : Float?,
    @SerializedName("gender") var gender : String?,
    @SerializedName("feedTypeId") var feedTypeId : Int?,
    @SerializedName("solidsStarted") var solidsStarted : Boolean,
    @SerializedName("solidsStartWeek") var solidsStartWeek : Int?
)
