/*
 * Manual collection task types, each pairing a localized display value with a fixed English name.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.util.extension.localize

import java.util.NoSuchElementException

enum class ManualCollectionType(val value: String, val mixpanelName: String) {
    /**
     * Display values are localized once, when the enum class initializes.
     */
    PRODUCT_HUNT(TXApp.appContext.localize(R.string.product_hunt), "Product Hunt"),
    PRODUCT_ATTRIBUTE_SURVEY(TXApp.appContext.localize(R.string.task_name_products_attributes_survey), "Product Attribute Survey");

    companion object {
        /**
         * Matches constant names ignoring case, not values, so "product_hunt" yields PRODUCT_HUNT;
         * null or unknown input throws.
         */
        fun getValue(name: String?): ManualCollectionType {
            for (status in values()) {
                if (status.name.equals(name, true)) {
                    return status
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
