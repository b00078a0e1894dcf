/*
 * Kinds of likeable content, each carrying its lowercase snake_case string in type.
 */
package tech.telsalor.telrino.data.api.models.likes

enum class LikeType(val type: String) {
    ACTIVITY("activity"),
    APP_RECIPE("app_recipe"),
    BOOK_RECIPE("book_recipe"),
}
