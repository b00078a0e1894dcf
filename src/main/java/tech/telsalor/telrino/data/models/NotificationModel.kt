/*
 * Holds a notification's text and date with new and header flags; lateinit fields must be assigned
 * before being read.
 */
package tech.telsalor.telrino.data.models

class NotificationModel {
    lateinit var notification: String
    lateinit var date: String
    var isNew = false
    var isHeader = false
}
