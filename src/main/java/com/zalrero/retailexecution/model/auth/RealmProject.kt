package com.zalrero.retailexecution.model.auth

import com.zalrero.retailexecution.model.ModelConsts

import d.i.f.w.c_2

import io.realm.RealmObject
import io.realm.annotations.Ignore

/**
 * Only name, displayName and imageUrl are stored by Realm; serverUrl, cloudProvider and isChina
 * are not saved with the object.
 */
open class RealmProject : RealmObject() {

    @c_2("project_name")
    var name: String = ModelConsts.EMPTY_STRING_VALUE

    @c_2("project_display_name")
    var displayName: String = ModelConsts.EMPTY_STRING_VALUE

    @c_2("project_logo_url")
    var imageUrl: String = ModelConsts.EMPTY_STRING_VALUE

    // Not persisted by Realm
    @Ignore
    @c_2("server_url")
    var serverUrl: String = ModelConsts.EMPTY_STRING_VALUE

    @Ignore
    @c_2("cloud_provider")
    var cloudProvider: String = ModelConsts.EMPTY_STRING_VALUE

    @Ignore
    @c_2("is_china")
    var isChina: Boolean = false
}
