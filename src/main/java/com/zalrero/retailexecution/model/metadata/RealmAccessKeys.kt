package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName

/**
 * This class holds the recovery access keys.
 */
open class RealmAccessKeys {

    /**
     * This Key is the property recovery_access_key in the JSON.
     */
    @SerializedName("recovery_access_key")
    var recoveryAccessKey: String = ""

    /**
     * This Key is the property recovery_secret_key in the JSON.
     */
    @SerializedName("recovery_secret_key")
    var recoverySecretKey: String = ""
}
