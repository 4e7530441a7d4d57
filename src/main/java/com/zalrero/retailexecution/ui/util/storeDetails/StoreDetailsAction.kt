/*
 * Lists the action values that a StoreDetailsPayload carries, one per payload, from error states
 * to things the user can open.
 */
package com.zalrero.retailexecution.ui.util.storeDetails

enum class StoreDetailsAction {
    STORE_NOT_VALID,
    EMPTY_RESULT,
    NO_DATA,
    FILE_PATH_ERROR,
    NO_AVAILABLE_REPORT,
    OFFLINE_REPORTS_ACTIVITY,
    NO_INTERNET_CONNECTION,
    ONLINE_REPORT_URL,
    OPEN_EXTERNAL_MAP,
    DIAL_CONTACT,
    VIEW_STORE_IMAGE,
    VIEW_STORE_DETAILS
}
