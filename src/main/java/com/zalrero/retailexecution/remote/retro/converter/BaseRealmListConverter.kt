/*
 * Gson adapter pair that turns a JSON array into a RealmList by passing each element to the
 * subclass's parseToObject. It writes a RealmList back out as a JSON array by serializing each
 * item through the Gson context.
 */
package com.zalrero.retailexecution.remote.retro.converter

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import io.realm.RealmList
import io.realm.RealmObject
import java.lang.reflect.Type

abstract class BaseRealmListConverter<T : RealmObject>
  : JsonDeserializer<RealmList<T>>, JsonSerializer<RealmList<T>> {

  @Throws(JsonParseException::class)
  override fun deserialize(json: JsonElement, typeOfT: Type,
                           context: JsonDeserializationContext): RealmList<T> {
    val results: RealmList<T> = RealmList()
    // asJsonArray fails when the element is not an array, and parsed items keep their JSON order.
    json.asJsonArray.forEach { results.add(parseToObject(it)) }
    return results
  }

  override fun serialize(src: RealmList<T>, typeOfSrc: Type, serializationContext: JsonSerializationContext): JsonElement? {
    val array = JsonArray()
    src.forEach { array.add(serializationContext.serialize(it)) }
    return array
  }

  abstract fun parseToObject(element: JsonElement):T?
}
