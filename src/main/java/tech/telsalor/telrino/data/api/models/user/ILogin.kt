/*
 * Body of the logged-in call: the app version label, v<versionName>.bld<versionCode>.
 */
package tech.telsalor.telrino.data.api.models.user

data class ILogin(
    val appVersion: String
)
