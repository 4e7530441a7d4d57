package com.zalrero.retailexecution.model.decorator

import android.content.Context
import android.text.TextUtils
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.metadata.RealmTaskArea
import com.zalrero.retailexecution.util.extension.localize

/**
 * This object holds the decorators/extensions to the [RealmTaskArea]
 */
object RealmTaskAreaDecorator {

    /**
     * checks if a realm area data object is valid
     */
    @JvmStatic
    fun isDataValid(taskArea: RealmTaskArea) = taskArea.id != ModelConsts.INVALID_INT && !TextUtils.isEmpty(taskArea.name)

    /**
     * gets the display text of the area, localized by its localization key,
     * falling back to the area's name
     */
    fun RealmTaskArea?.getDisplayText(context: Context): String = this?.run {
        // If localize finds no text for localizationKey it returns null and the area's name is
        // used; a null area gives an empty string.
        context.localize(localizationKey) ?: name
    } ?: ""
}
