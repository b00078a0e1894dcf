/*
 * Pairs a base video with a tall variant, each with ids, URLs and size factors, and only
 * widthFactor and tallId are non-null.
 */
package tech.telsalor.telrino.data.api.models

data class IVideo(
    val id: Long?,
    val videoId: Long?,
    val vodUrl: String?,
    val thumbnailUrl: String?,
    val heightFactor: Int?,
    val widthFactor: Int,
    val tallId: Long,
    val tallVideoId: Long?,
    val tallVodUrl: String?,
    val tallThumbnailUrl : String?,
    val tallHeightFactor : Int?,
    val tallWidthFactor : Int?
)
