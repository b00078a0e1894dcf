/*
 * Pairs a mutable, nullable device ID with a nullable token, both unannotated.
 */
package tech.telsalor.telrino.data.api.models.user

data class IUserNotificationUpdate(var deviceId: String?,
                                   var token: String?)
