// Stand-in for the WeCom SDK, which no registry serves: the base of WeCom request/reply messages.
package com.tencent.wework.api.model

import android.os.Bundle

abstract class BaseMessage {
    var appPkg: String? = null
    var transaction: String = System.currentTimeMillis().toString()

    open fun toBundle(bundle: Bundle) {
        bundle.putString("transaction", transaction)
        bundle.putString("appPkg", appPkg)
    }

    open fun fromBundle(bundle: Bundle) {
        transaction = bundle.getString("transaction") ?: transaction
        appPkg = bundle.getString("appPkg")
    }

    companion object {
        /** Rebuilds the message a bundle carries, by the class name stored in it. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BaseMessage? {
            val name = bundle.getString("_wwobject_identifier_") ?: return null
            return try {
                (Class.forName(name).getDeclaredConstructor().newInstance() as BaseMessage).also { it.fromBundle(bundle) }
            } catch (e: Exception) {
                null
            }
        }
    }
}
