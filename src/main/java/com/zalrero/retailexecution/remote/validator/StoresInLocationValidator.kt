package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.remote.request.StoresByLocationRequestHandler.StoresInLocation


class StoresInLocationValidator : BaseValidator<StoresInLocation>() {

    private val storesValidator = RealmStoreValidator(emptyList())

    override fun removeInvalidMembers(value: StoresInLocation) {
        // The list returned by filter is assigned back to value.stores.
        value.stores = value.stores.filter { storesValidator.isValid(it) }
    }
}
