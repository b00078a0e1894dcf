/*
 * Minimum and maximum weight for one month, held in mutable fields.
 */
package tech.telsalor.telrino.data.api.models.weightMeans

data class IWeightMean(
    var month: Int,
    var min: Float,
    var max: Float,
)
