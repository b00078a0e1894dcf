/*
 * Body of notifications/external: a push that the device received, logged to the inbox.
 */
package tech.telsalor.telrino.data.api.models

data class INotificationReceived(
    val title: String?,
    val message: String?
)
