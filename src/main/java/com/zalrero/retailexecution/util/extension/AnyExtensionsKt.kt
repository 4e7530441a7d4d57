/*
 * Helpers for looking up resource ids by name, wrappers around LocalizationManager that localize
 * by resource id or key name, and small generic utilities for conditional transformation and null
 * checks.
 */
@file:JvmName("AnyExtensionsKt")

package com.zalrero.retailexecution.util.extension

import android.content.Context
import androidx.annotation.StringRes
import com.zalrero.retailexecution.ui.widgets.localized.LocalizationManager
import com.zalrero.retailexecution.TXApp

infix fun <T : Class<*>> T.getDrawableId(resourceName: String): Int {
    return try {
        val id = getDeclaredField(resourceName)
        // For a static field the object passed to getInt is ignored, so this reads the constant's
        // value; a missing or non-int field lands in the catch and yields -1.
        id.getInt(id)
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

fun Context.getStringResourceByName(name: String): Int {
    return resources.getIdentifier(name, "string", this.packageName)
}

/**
 * The non-null assertion throws if LocalizationManager returns null for this key.
 */
fun localize(@StringRes keyId: Int, vararg parameters: Any?): String =
    LocalizationManager.localize(TXApp.appContext, keyId, *parameters)!!

/**
 * When condition is false the receiver comes back unchanged and block never runs.
 */
inline fun <T> T.runIf(condition: Boolean, block: T.() -> T) = if (condition) {
    block(this)
} else {
    this
}

fun Context.localize(@StringRes keyId: Int, vararg parameters: Any?): String =
    LocalizationManager.localize(this, keyId, *parameters)!!

/**
 * A null key short-circuits to null without calling LocalizationManager.
 */
fun Context.localize(keyName: String?, vararg parameters: Any?) =
    if (keyName != null) LocalizationManager.localize(this, keyName, *parameters) else null

inline fun <reified T> T.isNull(): Boolean = this == null
