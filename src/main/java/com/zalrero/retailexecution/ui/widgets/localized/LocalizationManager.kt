/*
 * Resolves string keys to display text, preferring server-supplied overrides to the app's bundled
 * resources and then applying any format arguments. Both localize overloads turn their input into
 * a resource id plus entry name and pass them to innerLocalize, which checks the server map by
 * name first. refreshServerStrings rebuilds that map from a server payload and writes it as JSON
 * to the app's external files directory. The object's init reads that file back, so overrides last
 * across restarts.
 */
package com.zalrero.retailexecution.ui.widgets.localized

import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.logging.LogsFunctions
import com.zalrero.retailexecution.util.FileUtils
import java.io.File
import java.util.IllegalFormatException

object LocalizationManager {

    const val STRINGS_FILE = "strings"
    /**
     * Keyed by resource entry name. resolveLocalizationVariables replaces the whole map on each
     * refresh rather than merging into it.
     */
    private var serverLocalizationMap: MutableMap<String, String>

    fun localize(
        context: Context,
        keyName: String,
        vararg args: Any?
    ): String? {
        // getIdentifier gives 0 for an unknown name, and then the key name itself is returned
        // without looking in the server map.
        val keyId = context.resources.getIdentifier(keyName, "string", context.packageName)
        return if (keyId > 0) innerLocalize(
            context,
            keyId,
            keyName,
            *args
        ) else keyName
    }

    fun localize(
        context: Context,
        keyId: Int,
        vararg args: Any?
    ): String? {
        // An id with no resource entry gives a null name, so only the bundled string can be used
        // for it.
        val keyName = try {
            context.resources.getResourceEntryName(keyId)
        } catch (e: Resources.NotFoundException) { /*no op*/
            null
        }

        return innerLocalize(context, keyId, keyName, *args)
    }

    /**
     * A server value wins over the bundled string. An id of 0 with no server value yields null. A
     * format string that does not match its arguments is returned unformatted.
     */
    private fun innerLocalize(
        context: Context,
        keyId: Int,
        keyName: String?,
        vararg args: Any?
    ): String? = (
            (keyName?.let { serverLocalizationMap[it] })
                ?: if (keyId != 0) context.getString(keyId) else null
            )
        ?.let {
            if (args.isNotEmpty()) {
                try {
                    String.format(it, *args)
                } catch (e: IllegalFormatException) {
                    e.printStackTrace()
                    it
                }
            } else {
                it
            }
        }

    fun refreshServerStrings(localizationMap: MutableMap<String, String>) {
        // This must run first, because the JSON is written from the map it rebuilds, not from the
        // argument, which is also changed in place.
        resolveLocalizationVariables(localizationMap)
        val localizationFile = File(getServerStringsFilePath())
        val localizationJson = Gson().toJson(serverLocalizationMap)
        FileUtils.saveJsonToFile(localizationFile, localizationJson)
    }

    private fun resolveLocalizationVariables(localizationMap: MutableMap<String, String>) {
        serverLocalizationMap = mutableMapOf()
        localizationMap.entries.forEach {
            var value = it.value
            try {
                // Server placeholders become positional specifiers, e.g. "{@} of {@}" becomes
                // "%1$s of %2$s".
                // "&" and "<" stay as typed: the text goes to views as plain text, not HTML.
                value = value.replacePlaceholders()
                // An entry whose conversion throws is logged and left out of the new map.
                if (it.value != value) {
                    it.setValue(value)
                }
                serverLocalizationMap[it.key] = it.value
            } catch (e: Exception) {
                e.printStackTrace()
                LogsFunctions.logErrorResolveLocalizationVariablesFromServer(it.key, it.value, e.message)
            }
        }
    }

    // Replaces every server placeholder, in order of appearance, with one shared positional numbering
    private fun String.replacePlaceholders(): String {
        var counter = 0
        // The optional % is accepted, so "{%lu} items in {@}" becomes "%1$d items in %2$s".
        return Regex("\\{%?(lu|@)\\}").replace(this) {
            counter++
            val type = if (it.groupValues[1] == "lu") "d" else "s"
            "%${counter}\$$type"
        }
    }

    init {
        // If the file is missing or unreadable, the map starts empty.
        serverLocalizationMap = FileUtils.readJsonFile(getServerStringsFilePath())?.toMutableMap() ?: mutableMapOf()
    }

    private fun getServerStringsFilePath(): String =
        TXApp.appContext.getExternalFilesDir(null)!!.path + File.separatorChar + STRINGS_FILE
}
