/*
 * Helpers for pairs: an inclusive range check and mapping of both elements.
 */
package com.zalrero.retailexecution.util.extension

/**
 * Both bounds are inclusive: (5, 10) accepts 5 and 10 and rejects 11.
 */
inline fun Pair<Long, Long>.isInRange(value:Long) = first <= value && second >= value
inline fun <T, R> Pair<out T, out T>.map(action: (T) -> R) = action(first) to action(second)
