/*
 * Groups meal-plan entries into breakfast, lunch and supper lists; unlike the entries, it is not
 * Parcelable.
 */
package tech.telsalor.telrino.data.api.models.meals

data class IMealPlanList(
    val breakfast: List<IMealPlan>,
    val lunch: List<IMealPlan>,
    val supper: List<IMealPlan>
)
