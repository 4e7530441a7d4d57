/*
 * Represents one project as a Realm record that is also parsed from JSON; name, display name and
 * logo URL are persisted, while the @Ignore fields hold values only on freshly parsed instances.
 */
package com.zalrero.retailexecution.model.auth

import com.zalrero.retailexecution.model.ModelConsts

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.Ignore

open class RealmProject : RealmObject() {

    @SerializedName("project_name")
    var name: String = ModelConsts.EMPTY_STRING_VALUE

    @SerializedName("project_display_name")
    var displayName: String = ModelConsts.EMPTY_STRING_VALUE

    @SerializedName("project_logo_url")
    var imageUrl: String = ModelConsts.EMPTY_STRING_VALUE

    // Not persisted by Realm
    @Ignore
    @SerializedName("server_url")
    var serverUrl: String = ModelConsts.EMPTY_STRING_VALUE

    /**
     * Like serverUrl, a project read back from Realm holds only the default here.
     */
    @Ignore
    @SerializedName("cloud_provider")
    var cloudProvider: String = ModelConsts.EMPTY_STRING_VALUE

    @Ignore
    @SerializedName("is_china")
    var isChina: Boolean = false
}
