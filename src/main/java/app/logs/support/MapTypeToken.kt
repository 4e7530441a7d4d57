/*
 * Captures the generic Map<String, String> type for Gson deserialization.
 */
package app.logs.support

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, String>>()
