/*
 * Exposes the Context localize extension as a static function, so callers that cannot use Kotlin
 * extension syntax can format strings.
 */
package com.zalrero.retailexecution.ui.converter

import android.content.Context

import com.zalrero.retailexecution.util.extension.localize as localizeText

object LocalizingConverter {

    @JvmStatic
    fun localize(context: Context, resId: Int, vararg parameters: Any): String {
        return context.localizeText(resId, *parameters)
    }
}
