package com.zalrero.retailexecution.remote.retro.converter

import com.google.gson.JsonElement
import com.zalrero.retailexecution.model.RealmString

class RealmStringListConverter : BaseRealmListConverter<RealmString>()  {

  override fun parseToObject(element: JsonElement): RealmString? {
    // Unlike the int converter, a JSON null entry reaches asString unhandled.
    val string = element.asString
    return RealmString(string)
  }

}
