/*
 * Retrofit calls for meal plans and recipes from two sources, the app and the book, each scoped to
 * a baby. getAppRecipes is the only call without a baby id. The all-recipes lists return ArrayList
 * rather than List.
 */
package tech.telsalor.telrino.data.api.services

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Path

import tech.telsalor.telrino.data.api.models.meals.IMealPlan
import tech.telsalor.telrino.data.api.models.meals.IMealPlanList
import tech.telsalor.telrino.data.api.models.meals.IRecipe

interface IMealPlanService {
    @GET("app-meal-plans/{baby_id}/app")
    fun getAppMealPlans(@Path("baby_id") baby_id: String): Observable<IMealPlanList>

    @GET("app-meal-plans/{baby_id}/book")
    fun getBookMealPlans(@Path("baby_id") baby_id: String): Observable<IMealPlanList>

    @GET("app-meal-plans/app-recipes")
    fun getAppRecipes(): Observable<List<IRecipe>>

    /**
     * The parameters run id then baby_id, but the URL puts baby_id first; Retrofit matches by Path
     * name, not position.
     */
    @GET("app-meal-plans/{baby_id}/app-recipe/{id}")
    fun getAppRecipe(@Path("id") id : Int, @Path("baby_id") baby_id: String): Observable<IRecipe>

    @GET("app-meal-plans/{baby_id}/book-recipe/{id}")
    fun getBookRecipe(@Path("id") id : Int, @Path("baby_id") baby_id: String): Observable<IRecipe>

    @GET("app-meal-plans/{baby_id}/app/featured")
    fun getFeaturedRecipe(@Path("baby_id") baby_id: String) : Observable<IMealPlan>

    /**
     * Returns IMealPlan items, not IRecipe, even though the method name says recipes.
     */
    @GET("app-meal-plans/{baby_id}/app/list/all")
    fun getAllAppRecipes(@Path("baby_id") baby_id: String) : Observable<ArrayList<IMealPlan>>

    @GET("app-meal-plans/{baby_id}/book/list/all")
    fun getAllBookRecipes(@Path("baby_id") baby_id: String) : Observable<ArrayList<IMealPlan>>
}
