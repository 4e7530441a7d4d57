/*
 * Adds Activity helpers that check runtime permissions through ContextCompat and build explicit
 * intents for a reified target class. The caller fills extras or flags in a receiver lambda before
 * the intent is started, started for a result, or handed back as this activity's result.
 */
package com.zalrero.retailexecution.util.extension

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * An empty array returns true, since all holds when there is nothing to check.
 */
fun Activity.allPermissionsGranted(permissions: Array<String>): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

/**
 * Keeps only the permissions reported as denied, in input order; an empty input gives an empty
 * array.
 */
fun Activity.deniedPermissions(permissions: Array<String>): Array<String> =
    permissions.mapNotNull {
        if (ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_DENIED) {
            it
        } else {
            null
        }
    }.toTypedArray()

/**
 * Starts activity of [T] type with [intentAction] callback
 */
inline fun <reified T : Activity> Activity.startActivity(intentAction: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    // The lambda runs before the start call, so extras and flags are already on the intent when it
    // is sent.
    intent.intentAction()
    startActivity(intent)
}

/**
 * Finish activity with the result of [resultCode] constant, also setting extra data on [intentAction] callback
 */
inline fun Activity.finish(resultCode: Int, intentAction: Intent.() -> Unit = {}) {
    val intent = Intent()
    intent.intentAction()
    // The result is set before finish so it is in place when the activity closes.
    setResult(resultCode, intent)
    finish()
}

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, intentAction: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.intentAction()
    startActivityForResult(intent, requestCode)
}
