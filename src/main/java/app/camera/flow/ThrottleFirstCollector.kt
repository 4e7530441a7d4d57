package app.camera.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * Emits a value only if at least [windowMillis] have passed since the last emitted value.
 */
fun <T> Flow<T>.throttleFirst(windowMillis: Long): Flow<T> = flow {
        // Starting from 0 means the first value always passes, because the current time exceeds
        // any practical window.
        var lastEmission = 0L
        collect { value ->
            val currentTime = System.currentTimeMillis()
            // Values inside the window are dropped, not delayed.
            if (currentTime - lastEmission >= windowMillis) {
                lastEmission = currentTime
                emit(value)
            }
        }
    }
