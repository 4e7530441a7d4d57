/*
 * Rx mapping function that lowercases each string using the default locale.
 */
package com.zalrero.retailexecution.ui.activity

import io.reactivex.functions.Function

object HomeActivityOnCreateOptionsMenuLowercase : Function<String, String> {
    override fun apply(s: String): String {
        return s.toLowerCase()
    }
}
