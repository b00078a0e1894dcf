/*
 * Wraps one Rating, whose enum annotations let Gson map the status string.
 */
package tech.telsalor.telrino.data.api.models.likes

data class ILikeStatus (
    val status: Rating
)
