/*
 * Packs a string map into WorkManager input data. Small maps go in inline as JSON, and large ones
 * are stored under a random shared-preferences key. loadExtraData reads a stored payload back and
 * removes it.
 */
package app.logs.support

import android.content.Context
import androidx.work.Data
import androidx.work.workDataOf
import com.google.gson.Gson
import com.melrario.event_service.application.App
import java.util.UUID

class LogExtraDataStore(extraDataMap: Map<String, String>) {

    val mapType = MapTypeToken().type
    val gson = Gson()
    private val prefs = App.appComponent.context().getSharedPreferences("worker_shared_prefs", Context.MODE_PRIVATE)

    var inputData : Data

    init {
        val jsonString = gson.toJson(extraDataMap)
        // Size is counted in UTF-8 bytes, so 10240 bytes stays inline and 10241 goes to
        // preferences.
        val jsonSizeInBytes = jsonString.toByteArray().size
        // Large payloads are kept in shared preferences and only their key is passed in the work data
        inputData = if (jsonSizeInBytes > 10240) {
            UUID.randomUUID().toString().also { id ->
                prefs.edit().putString(id, jsonString).apply()
            }.let { id ->
                workDataOf("json_key_in_prefs" to id)
            }
        } else {
            workDataOf("json_key_in_data" to jsonString)
        }
    }

    fun loadExtraData(id: String?): MutableMap<String, String> {
        val json = prefs.getString(id, "json_key_in_data")
        // Because the entry is removed after reading, each stored payload can be loaded only once.
        prefs.edit().remove(id).apply()
        return gson.fromJson(json, this.mapType)
    }
}
