/*
 * Holds platform, version and platform version strings, and each Gson SerializedName key matches
 * its property name exactly.
 */
package tech.telsalor.telrino.data.api.models

import com.google.gson.annotations.SerializedName

data class IEnvVersion(
    @SerializedName("platform")
    val platform : String,
    @SerializedName("version")
    val version : String,
    @SerializedName("platformVersion")
    val platformVersion : String
)
