/*
 * Milk sources mapped to snake_case API strings; Gson uses the annotation, and type repeats the
 * same string for use outside Gson.
 */
package tech.telsalor.telrino.data.api.models.tracking.enums

import com.google.gson.annotations.SerializedName

enum class MilkType(val type: String) {
    @SerializedName("formula")
    FORMULA("formula"),
    @SerializedName("cows_milk")
    COWS_MILK("cows_milk"),
    @SerializedName("expressed_milk")
    EXPRESSED_MILK("expressed_milk"),
    @SerializedName("other")
    OTHER("other")
}
