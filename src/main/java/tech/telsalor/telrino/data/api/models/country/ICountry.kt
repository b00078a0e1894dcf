/*
 * Gson fills this country record, with its currency code, from the JSON keys named in each
 * annotation.
 */
package tech.telsalor.telrino.data.api.models.country

import com.google.gson.annotations.SerializedName

/**
 * Represents a country and its currency
 */
data class ICountry (
        @SerializedName("id")
        val id: Int,

        @SerializedName("name")
        val name: String,

        @SerializedName("currencyCode")
        val currencyCode: String,

        @SerializedName("createdAt")
        val createdAt: String,

        @SerializedName("updatedAt")
        val updatedAt: String
) {
        /**
         * Returns just the name, so any text built with toString shows the country name.
         */
        override fun toString() = name
}
