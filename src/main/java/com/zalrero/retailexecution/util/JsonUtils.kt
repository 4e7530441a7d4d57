package com.zalrero.retailexecution.util

import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {
    /**
     * The object as a map; nested objects become maps and arrays lists, JSON null becomes null.
     */
    @JvmStatic
    fun toMap(json: JSONObject): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        json.keys().forEach { key -> map[key] = toValue(json.get(key)) }
        return map
    }

    private fun toValue(value: Any?): Any? = when (value) {
        is JSONObject -> toMap(value)
        is JSONArray -> (0 until value.length()).map { toValue(value.get(it)) }
        JSONObject.NULL -> null
        else -> value
    }
}
