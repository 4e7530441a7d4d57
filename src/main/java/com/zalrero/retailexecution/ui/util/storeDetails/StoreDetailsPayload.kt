package com.zalrero.retailexecution.ui.util.storeDetails

/**
 * [StoreDetailsPayload] base class
 * @param action action from [StoreDetailsAction] enum
 */
abstract class StoreDetailsPayload(val action: StoreDetailsAction)
