// Stand-in for Google Play services' tasks API (com.google.android.gms.tasks.Task), part of the Play
// services stand-ins: a task that is already complete, with a result or an exception.
package com.google.android.gms.tasks

class Task<T> private constructor(private val value: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null

    val result: T? get() = value

    /** The result, or the task's exception when it is of the given type. */
    @Throws(Throwable::class)
    fun <X : Throwable> getResult(exceptionType: Class<X>): T? {
        if (exception != null && exceptionType.isInstance(exception)) throw exceptionType.cast(exception)!!
        if (exception != null) throw RuntimeException(exception)
        return value
    }

    /** The task is complete, so the listener is called at once. */
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }

    companion object {
        @JvmStatic
        fun <T> forResult(value: T): Task<T> = Task(value, null)

        @JvmStatic
        fun <T> forException(exception: Exception): Task<T> = Task(null, exception)
    }
}
