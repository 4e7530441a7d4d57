package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.remote.request.StoresByLocationRequestHandler.StoresInLocation

import j.v.p_2

class StoresInLocationValidator : BaseValidator<StoresInLocation>() {

    private val storesValidator = RealmStoreValidator(p_2.f)

    override fun removeInvalidMembers(value: StoresInLocation) {
        // The list returned by filter is not assigned back to value.stores.
        value.stores .filter { storesValidator.isValid(it) }
    }
}
