// Stand-in for Google Play services' tasks API, part of the Play services stand-ins.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
