/*
 * Fills RealmInt lists from JSON arrays, using a default RealmInt for JSON null entries and asInt
 * for all others.
 */
package com.zalrero.retailexecution.remote.retro.converter

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.zalrero.retailexecution.model.RealmInt

class RealmIntListConverter : BaseRealmListConverter<RealmInt>() {

  override fun parseToObject(element: JsonElement): RealmInt? {
    return (when (element) {
      is JsonNull -> RealmInt()
      else -> RealmInt(element.asInt)
    })
  }

}
