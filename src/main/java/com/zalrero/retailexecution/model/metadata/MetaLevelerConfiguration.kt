package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Config entity that holds the leveler configuration
 */
open class MetaLevelerConfiguration : RealmObject() {

    /**
     * Defines if the leveler mode feature is enabled
     */
    @SerializedName("is_enabled_by_default")
    var isFeatureEnabled: Boolean = true

    /**
     * Defines if updating the leveler settings is allowed
     */
    @SerializedName("update_settings_allowed")
    var isSettingsConfigurationEnabled: Boolean = true

    /**
     * Defines the different angle threshold values that can be used in the leveler mode
     */
    @SerializedName("angle_thresholds")
    var angleThresholds: MetaLevelerAngleThresholds = MetaLevelerAngleThresholds()
}
