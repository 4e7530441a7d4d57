/*
 * Gson model for one page: ids of its title, body and optional image.
 */
package com.zalrero.retailexecution.model

import com.google.gson.annotations.SerializedName

data class Version(
    @SerializedName("titleId")
    var titleId: String = "",
    @SerializedName("textbodyId")
    var textbodyId: String = "",
    @SerializedName("imageId")
    var imageId: String? = null
)
