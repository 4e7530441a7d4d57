/*
 * Serializes objects to JSON using their runtime class and the app's Gson.
 */
package app.logs.support

import com.google.gson.Gson

object JsonConverter {

    val gson: Gson by lazy(GsonProvider)

    fun toJson(classObject: Any): String =
            gson.toJson(classObject, classObject::class.java)

}
