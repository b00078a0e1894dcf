/*
 * Stand-in for Readium's Try (org.readium.r2.shared, not served by any registry): the outcome of
 * an operation, a Success holding its value or a Failure holding the error.
 */
package org.readium.r2.shared.util

sealed class Try<out S, out F> {
    class Success<out S, out F>(val value: S) : Try<S, F>()
    class Failure<out S, out F>(val value: F) : Try<S, F>()

    fun getOrNull(): S? = (this as? Success)?.value

    fun failureOrNull(): F? = (this as? Failure)?.value

    inline fun onSuccess(action: (S) -> Unit): Try<S, F> {
        if (this is Success) action(value)
        return this
    }

    inline fun onFailure(action: (F) -> Unit): Try<S, F> {
        if (this is Failure) action(value)
        return this
    }

    inline fun getOrElse(onFailure: (F) -> @UnsafeVariance S): S = when (this) {
        is Success -> value
        is Failure -> onFailure(value)
    }

    inline fun <R> flatMap(transform: (S) -> Try<R, @UnsafeVariance F>): Try<R, F> = when (this) {
        is Success -> transform(value)
        is Failure -> Failure(value)
    }

    companion object {
        fun <S> success(value: S): Try<S, Nothing> = Success(value)
        fun <F> failure(error: F): Try<Nothing, F> = Failure(error)
    }
}
