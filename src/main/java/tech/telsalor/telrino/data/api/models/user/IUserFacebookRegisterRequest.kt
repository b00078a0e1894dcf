/*
 * Wraps a nullable ID token, serialized under the JSON key "idToken".
 */
package tech.telsalor.telrino.data.api.models.user

import com.google.gson.annotations.SerializedName

data class IUserFacebookRegisterRequest(@SerializedName("idToken") val idToken: String?)
