/*
 * Lists the store-detail section kinds. Each kind pairs an order value with the resource ids of
 * its title string, item layout and header icon.
 */
package com.zalrero.retailexecution.ui.adapter

import com.zalrero.retailexecution.R

enum class DataType(
    val order: Int,
    val titleKey: Int,
    val layoutId: Int,
    val headerIconResId: Int
) {
    STORE_VISIT(0, R.string.visit_types, R.layout.list_item_store_details_visit_type, R.drawable.ic_cloud_icon),
    REPORT(1, R.string.reports, R.layout.list_item_store_details_reports, R.drawable.ic_section_icon)
}
