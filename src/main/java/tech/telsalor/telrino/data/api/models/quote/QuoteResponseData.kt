/*
 * Gson maps a quote's JSON fields, each annotation matching its property name exactly.
 */
package tech.telsalor.telrino.data.api.models.quote

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings, and no parsing happens here.
 */
data class QuoteResponseData(
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("weekNo")
    val weekNo: Int
)
