package com.zalrero.retailexecution.util

/**
 * Saves and retrieves persistence params
 */
object PersistenceParamsFunctions {
    /**
     * Storage key for the installation id; changing it makes ids already saved unreadable.
     */
    const val INSTALLATION_UID = "installation_uid"

    /**
     * This returns the unique ID of the application installation, kept in the persistence params.
     */
    @JvmStatic
    var installationUid: String?
        get() = PersistenceParamsManager.getPersistenceParams(INSTALLATION_UID)
        set(installationUid) = PersistenceParamsManager.addPersistenceParams(INSTALLATION_UID, installationUid)
}
