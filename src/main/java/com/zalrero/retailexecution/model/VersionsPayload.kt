/*
 * Gson model: the JSON key version fills versionNumber, and the key pages fills the mutable
 * versions list of Version entries, beside the default title, body and image strings.
 */
package com.zalrero.retailexecution.model

import com.google.gson.annotations.SerializedName

data class VersionsPayload(
    @SerializedName("defaultTitle")
    val defaultTitle: String = "",
    @SerializedName("defaultBody")
    val defaultBody: String = "",
    @SerializedName("defaultImage")
    val defaultImage: String = "",
    @SerializedName("version")
    val versionNumber: String = "",
    @SerializedName("pages")
    var versions: MutableList<Version> = arrayListOf()

)
