/*
 * Holds one FAQ entry for Gson, and each annotation maps a field to the JSON key of the same name.
 */
package tech.telsalor.telrino.data.api.models.faq

import com.google.gson.annotations.SerializedName

/**
 * Both timestamps stay raw strings, and nothing here parses them.
 */
data class IFaq(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("body")
    val body: String,

    @SerializedName("sortOrder")
    val sortOrder: Int,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("updatedAt")
    val updatedAt: String
)
