package com.zalrero.retailexecution.remote.retro.converter

import com.google.gson.JsonElement
import com.zalrero.retailexecution.model.RealmString

class RealmStringListConverter : BaseRealmListConverter<RealmString>()  {

  override fun parseToObject(element: JsonElement): RealmString? {
    // Like the int converter, a JSON null entry becomes a default RealmString.
    if (element.isJsonNull) return RealmString()
    val string = element.asString
    return RealmString(string)
  }

}
