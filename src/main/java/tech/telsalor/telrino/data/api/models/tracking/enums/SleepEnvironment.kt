/*
 * Settings or aids around a sleep, each of which Gson sends as its snake_case annotation; the
 * constructor string always equals that annotation, so either one can be compared with server
 * values.
 */
package tech.telsalor.telrino.data.api.models.tracking.enums

import com.google.gson.annotations.SerializedName

enum class SleepEnvironment(val reaction: String) {
    @SerializedName("feeding")
    FEEDING("feeding"),
    @SerializedName("white_noise")
    WHITE_NOISE("white_noise"),
    @SerializedName("self_soothed")
    SELF_SOOTHED("self_soothed"),
    @SerializedName("rocking")
    ROCKING("rocking"),
    @SerializedName("swaddle")
    SWADDLE("swaddle"),
    @SerializedName("dummy")
    DUMMY("dummy"),
    @SerializedName("music")
    MUSIC("music")
}
