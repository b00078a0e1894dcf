/*
 * Whether a recipe comes from the app or a book, as API strings.
 */
package tech.telsalor.telrino.data.api.models.tracking.enums

import com.google.gson.annotations.SerializedName

enum class RecipeType(val type: String) {
    @SerializedName("app")
    APP("app"),
    @SerializedName("book")
    BOOK("book")
}
