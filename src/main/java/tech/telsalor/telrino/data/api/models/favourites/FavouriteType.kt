/*
 * Lists the kinds of favourite content. Gson reads and writes each constant by its annotated name,
 * and type holds the same text for other code.
 */
package tech.telsalor.telrino.data.api.models.favourites

import com.google.gson.annotations.SerializedName

enum class FavouriteType(val type: String) {
    @SerializedName("tip")
    TIP("tip"),

    @SerializedName("activity")
    ACTIVITY("activity"),

    @SerializedName("app_recipe")
    APP_RECIPE("app_recipe"),

    @SerializedName("book_recipe")
    BOOK_RECIPE("book_recipe");
}
