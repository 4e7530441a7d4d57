/*
 * Reads a JSON boolean as itself and a JSON number as true only when it is exactly 1. Anything
 * else, including null or non-primitive input, yields false.
 */
package com.zalrero.retailexecution.remote.retro.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import java.lang.reflect.Type

class BooleanToIntConverter : JsonDeserializer<Boolean> {
  override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Boolean {
    val primitive = json as? JsonPrimitive
    return primitive?.let {
      return when {
        it.isBoolean -> it.asBoolean
        it.isNumber -> {
          when {
            // For example, 0 gives false, 1 gives true and 2 gives false.
            it.asInt == 0 -> false
            it.asInt == 1 -> true
            else -> false
          }
        }
        else -> false
      }
    } ?: false
  }
}
