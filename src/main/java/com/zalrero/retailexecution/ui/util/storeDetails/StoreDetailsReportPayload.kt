package com.zalrero.retailexecution.ui.util.storeDetails

/**
 * A [StoreDetailsPayload] to model the data related to reports
 * @param action one of [StoreDetailsAction] values enum
 * @param reportFilePath in case the user wants to view an offline report then the payload should
 * contain the report's file path
 */
class StoreDetailsReportPayload(action: StoreDetailsAction,
                                val reportFilePath: String = ""): StoreDetailsPayload(action)
