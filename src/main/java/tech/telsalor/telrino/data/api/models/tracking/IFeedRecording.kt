/*
 * Holds one feed recording for a baby: start time, optional end time, feed type and optional
 * details left null when absent.
 */
package tech.telsalor.telrino.data.api.models.tracking

import java.util.Date
import tech.telsalor.telrino.data.api.models.tracking.enums.BreastSide
import tech.telsalor.telrino.data.api.models.tracking.enums.FeedRecordingType
import tech.telsalor.telrino.data.api.models.tracking.enums.MilkType
import tech.telsalor.telrino.data.api.models.tracking.enums.Reaction
import tech.telsalor.telrino.data.api.models.tracking.enums.RecipeType

data class IFeedRecording(
    val id: Int,
    val babyId: Int,
    val startedAt: Date,
    val endedAt: Date?,
    val type: FeedRecordingType,
    val milkType: MilkType?,
    val quantity: Int?,
    val appRecipeId: Int?,
    val bookRecipeId: Int?,
    val breast: BreastSide = BreastSide.LEFT,
    val recipeType: RecipeType?,
    val reaction: Reaction?,
    val mealDescription: String?
)
