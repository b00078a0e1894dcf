/*
 * Keeps the notification text, an already formatted date string and a read flag, all immutable.
 */
package tech.telsalor.telrino.data.api.models.notifications

data class INotification(val notification : String, val dateDisplay : String, val read : Boolean)
