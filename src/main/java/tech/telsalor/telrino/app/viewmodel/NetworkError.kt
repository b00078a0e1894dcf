/*
 * Describes a network failure: missing connectivity, an optional code and a message.
 */
package tech.telsalor.telrino.app.viewmodel

data class NetworkError(
        val noNetwork: Boolean = false,
        val errorCode: Int?,
        val message: String? = null
) {
}
