/*
 * Lists the five metric kinds shown when editing a product. Each pairs a sort position with a
 * title string resource and a header drawable, and fromValue maps a stored position back to its
 * constant.
 */
package com.zalrero.retailexecution.ui.adapter.productedit

import com.zalrero.retailexecution.R

@Suppress("MagicNumber")
enum class MetricType(val order: Int, var titleKey:Int, val imageId: Int) {
    CAPTURE(0, R.string.capture_task, R.drawable.edit_product_capture_metric_header_icon) ,
    PRICE( 1, R.string.Price, R.drawable.edit_product_price_metric_header_icon),
    NUMBER( 2, R.string.Count, R.drawable.edit_product_number_metric_header_icon),
    DATE( 3, R.string.Date, R.drawable.edit_product_date_metric_header_icon),
    BARCODE( 4, R.string.Barcode, R.drawable.edit_product_barcode_metric_header_icon);

    companion object {
        /**
         * first() throws NoSuchElementException for any value outside 0..4.
         */
        fun fromValue(value:Int):MetricType = values().first { it.order == value }
    }
}
