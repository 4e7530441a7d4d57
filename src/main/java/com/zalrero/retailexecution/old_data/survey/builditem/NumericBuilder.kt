/*
 * Keeps the latest sub-item's answer text and reports it as a Double. For example, "3.5" gives
 * 3.5, while null or "abc" gives null.
 */
package com.zalrero.retailexecution.old_data.survey.builditem

import com.zalrero.retailexecution.old_data.survey.SubItem

class NumericBuilder(subItem: SubItem) : FullItemBuilder(subItem) {

    private var num: String? = null

    override fun getHackyValue(): Any? = num?.let { it.toDoubleOrNull() }

    override fun update(subItem: SubItem?) {
        num = subItem?.answerUserText
    }
}
