/*
 * Lists the identity types, each tied to a lowercase string key.
 */
package com.zalrero.retailexecution.model.auth

enum class IdentityType(var value: String) {
    TRAX("trax"),
    ADFS("adfs"),
    WCE("wce"),
    SAML("saml");

    companion object {
        @JvmStatic
        fun parse(value: String): IdentityType? {
            for (i in values()) {
                if (i.value.equals(value, ignoreCase = true)) {
                    return i
                }
            }
            return null
        }
    }
}
