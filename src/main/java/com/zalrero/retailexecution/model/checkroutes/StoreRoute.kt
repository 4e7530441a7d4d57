/*
 * Gson fills this route id from the JSON key "id"; when the key is absent, the field keeps
 * ModelConsts.EMPTY_STRING_VALUE.
 */
package com.zalrero.retailexecution.model.checkroutes

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.ModelConsts

class StoreRoute {

    @SerializedName("id")
    var id: String = ModelConsts.EMPTY_STRING_VALUE

}
