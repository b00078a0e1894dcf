/*
 * Holds a nullable, mutable device ID; Gson uses the property name as key.
 */
package tech.telsalor.telrino.data.api.models.user

data class IUserLogout(var deviceId: String?)
