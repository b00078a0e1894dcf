/*
 * Passes downstream only the first value in each time window and calls notEmitted for every value
 * it drops.
 */
package tech.telsalor.telrino.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttleFirst(
    windowDuration: Long,
    notEmitted: () -> Unit
): Flow<T> = flow {
    // Starting at 0 lets the first value through.
    var lastEmissionTime = 0L
    collect { upstream ->
        val currentTime = System.currentTimeMillis()
        // The check is strict, so with a 1000 ms window a value exactly 1000 ms later is dropped.
        val mayEmit = currentTime - lastEmissionTime > windowDuration
        if (mayEmit) {
            lastEmissionTime = currentTime
            emit(upstream)
        } else {
            notEmitted()
        }
    }
}
