/*
 * The state of one network call as the repositories emit it: loading, a result, or an error message.
 */
package tech.telsalor.telrino.data.util

sealed class NetworkResult<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : NetworkResult<T>(data)
    class Error<T>(message: String?, data: T? = null) : NetworkResult<T>(data, message)
    class Loading<T> : NetworkResult<T>()
}
