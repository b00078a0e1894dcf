/*
 * Describes one activity placed by week and day, with an optional link, an optional type and its
 * attached documents.
 */
package tech.telsalor.telrino.data.api.models.activities

/**
 * date, activityUrl and activityType may be null, while activityDocuments is never null but can be
 * empty.
 */
data class IActivity(
    val id: Int,
    val title: String,
    val description: String,
    val image: String,
    val day: Int,
    val week: Int,
    val date: String?,
    val activityUrl: String?,
    val activityTypeId: Int,
    val activityType: IActivityType?,
    val activityDocuments: List<IActivityDocument>
)
