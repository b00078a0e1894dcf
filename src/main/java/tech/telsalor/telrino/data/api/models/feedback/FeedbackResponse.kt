/*
 * Gson model of a stored feedback record, echoing the submitted body with its status.
 */
package tech.telsalor.telrino.data.api.models.feedback

import com.google.gson.annotations.SerializedName

/**
 * The timestamps and sent arrive as raw strings, and nothing here parses them into dates or
 * booleans.
 */
data class FeedbackResponse (
    @SerializedName( "userId" )    val userId : Int,
    @SerializedName( "id" )        val id : Int,
    @SerializedName( "body" )      val body : String,
    @SerializedName( "status" )    val status : String,
    @SerializedName( "updatedAt" ) val updatedAt : String,
    @SerializedName( "createdAt" ) val createdAt : String,
    @SerializedName( "sent" )      val sent : String

)
