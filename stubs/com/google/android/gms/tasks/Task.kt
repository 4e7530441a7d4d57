// Stand-in for Google Play services' tasks API (com.google.android.gms.tasks.Task), part of the Play
// services stand-ins: a task that completes once, with a result, an exception or cancelled, and
// runs its listeners and continuations when it does (at once when already complete).
package com.google.android.gms.tasks

import java.util.concurrent.Executor

class Task<T> internal constructor() {
    private val lock = Object()
    private val waiting = mutableListOf<() -> Unit>()
    private var value: T? = null
    var exception: Exception? = null
        private set
    var isComplete = false
        private set
    var isCanceled = false
        private set

    val isSuccessful: Boolean get() = isComplete && !isCanceled && exception == null

    val result: T? get() = value

    /** The result, or the task's exception when it is of the given type. */
    @Throws(Throwable::class)
    fun <X : Throwable> getResult(exceptionType: Class<X>): T? {
        if (exception != null && exceptionType.isInstance(exception)) throw exceptionType.cast(exception)!!
        if (exception != null) throw RuntimeException(exception)
        return value
    }

    internal fun complete(result: T?, error: Exception?, canceled: Boolean): Boolean {
        val run: List<() -> Unit>
        synchronized(lock) {
            if (isComplete) return false
            value = result
            exception = error
            isCanceled = canceled
            isComplete = true
            run = waiting.toList()
            waiting.clear()
            lock.notifyAll()
        }
        run.forEach { it() }
        return true
    }

    /** Runs the action once the task is complete: now, if it is. */
    private fun whenComplete(action: () -> Unit) {
        synchronized(lock) {
            if (!isComplete) {
                waiting.add(action)
                return
            }
        }
        action()
    }

    internal fun await(): T? {
        synchronized(lock) { while (!isComplete) lock.wait() }
        if (isCanceled) throw java.util.concurrent.CancellationException()
        exception?.let { throw java.util.concurrent.ExecutionException(it) }
        return value
    }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        whenComplete { listener.onComplete(this) }
        return this
    }

    fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<T>): Task<T> {
        whenComplete { executor.execute { listener.onComplete(this) } }
        return this
    }

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> {
        whenComplete { if (isSuccessful) listener.onSuccess(value) }
        return this
    }

    /** A task that completes as the task the continuation returns. */
    fun <R> continueWithTask(executor: Executor, continuation: Continuation<T, Task<R>>): Task<R> {
        val next = Task<R>()
        whenComplete {
            executor.execute {
                try {
                    continuation.then(this).whenCompleteFrom(next)
                } catch (e: Exception) {
                    next.complete(null, e, false)
                }
            }
        }
        return next
    }

    /** On success, a task that completes as the continuation's task; else one that fails or is cancelled as this one. */
    fun <R> onSuccessTask(continuation: SuccessContinuation<T, R>): Task<R> =
        continueWithTask(Executor { it.run() }) { task ->
            if (task.isSuccessful) continuation.then(task.value) else Task<R>().also { it.complete(null, task.exception, task.isCanceled) }
        }

    private fun whenCompleteFrom(target: Task<T>) {
        whenComplete { target.complete(value, exception, isCanceled) }
    }

    companion object {
        @JvmStatic
        fun <T> forResult(value: T): Task<T> = Task<T>().also { it.complete(value, null, false) }

        @JvmStatic
        fun <T> forException(exception: Exception): Task<T> = Task<T>().also { it.complete(null, exception, false) }
    }
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T?)
}

fun interface Continuation<T, R> {
    fun then(task: Task<T>): R
}

fun interface SuccessContinuation<T, R> {
    fun then(result: T?): Task<R>
}

/** The producer side of a task. */
class TaskCompletionSource<T> {
    val task = Task<T>()

    fun setResult(result: T?) {
        check(task.complete(result, null, false)) { "Task is already complete" }
    }

    fun trySetResult(result: T?): Boolean = task.complete(result, null, false)

    fun trySetException(exception: Exception): Boolean = task.complete(null, exception, false)
}

object Tasks {
    @JvmStatic
    fun <T> forResult(value: T): Task<T> = Task.forResult(value)

    @JvmStatic
    fun <T> forException(exception: Exception): Task<T> = Task.forException(exception)

    @JvmStatic
    fun <T> forCanceled(): Task<T> = Task<T>().also { it.complete(null, null, true) }

    /** Blocks until the task completes: its result, else ExecutionException (CancellationException when cancelled). */
    @JvmStatic
    fun <T> await(task: Task<T>): T? = task.await()

    /** Runs the callable on the main thread. */
    @JvmStatic
    fun <T> call(callable: java.util.concurrent.Callable<T>): Task<T> {
        val task = Task<T>()
        android.os.Handler(android.os.Looper.getMainLooper()).post {
            try {
                task.complete(callable.call(), null, false)
            } catch (e: Exception) {
                task.complete(null, e, false)
            }
        }
        return task
    }
}
