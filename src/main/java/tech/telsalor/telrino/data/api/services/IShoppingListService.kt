/*
 * Declares Retrofit calls for the meal plan shopping list: adding a recipe's ingredients from a
 * book or from the app, removing one item, clearing the list and fetching it. Every call is a GET,
 * including those that change the list. Only getShoppingList returns data, and the others return
 * Observable<Void>.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import tech.telsalor.telrino.data.models.IShoppingListItem
import java.util.ArrayList

interface IShoppingListService {
    /**
     * @param id recipe id
     */
    @GET("app-meal-plans/shopping-list/add/book/{id}")
    fun addBookRecipeIngredients(@Path("id") id: Int): Observable<Void>

    /**
     * @param id recipe id
     */
    @GET("app-meal-plans/shopping-list/add/app/{id}")
    fun addAppRecipeIngredients(@Path("id") id: Int): Observable<Void>

    /**
     * @param id ingredient id
     */
    @GET("app-meal-plans/shopping-list/remove/{id}")
    fun removeItem(@Path("id") id: Int): Observable<Void>

    /**
     * Clear all shopping list items.
     */
    @GET("app-meal-plans/shopping-list/clear")
    fun clearShoppingList(): Observable<Void>

    /**
     * Get list of generated shopping list items.
     */
    @GET("app-meal-plans/shopping-list")
    fun getShoppingList(): Observable<ArrayList<IShoppingListItem>>
}
