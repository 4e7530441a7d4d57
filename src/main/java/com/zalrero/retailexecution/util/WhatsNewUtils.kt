/*
 * Decides whether to show the what's-new notes by reading the bundled versions JSON asset and
 * comparing its version number with the last one stored in Preferences. loadVersionsFileAsync
 * reads and parses the asset. getWhatsNewNotesAsync wraps it so that a read or parse failure, or
 * an empty list, becomes a default VersionsPayload rather than an error. shouldShowWhatsNewAsync
 * maps the result to a Boolean. When that Boolean is true, it also stores the new version, so a
 * second call for the same version returns false.
 */
package com.zalrero.retailexecution.util

import com.google.gson.Gson
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.logging.LogsFunctions.logWhatsNewWarning
import com.zalrero.retailexecution.model.VersionsPayload
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

object WhatsNewUtils {

    const val VERSIONS = "versions.json"
    const val PATH = "whatsnew/"

    private fun getWhatsNewNotesAsync(): Single<VersionsPayload> {
        return Single.create<VersionsPayload> { emitter ->
            loadVersionsFileAsync()
                .subscribe({ localVersionsPayload ->

                    if (localVersionsPayload.versions.isNotEmpty()) {
                        emitter.onSuccess(localVersionsPayload)
                    } else {
                        logWhatsNewWarning("No versions were found", "Local")
                        emitter.onSuccess(VersionsPayload())
                    }
                },{ e ->
                    logWhatsNewWarning(e.message, "Local")
                    // The error is logged and swallowed, so subscribers never see a failure from
                    // the asset read.
                    emitter.onSuccess(VersionsPayload())
                })
        }
    }

    private fun loadVersionsFileAsync(): Single<VersionsPayload> {
        // The dummy value only starts the chain; observeOn moves the asset read and parse onto the
        // main thread.
        return Single.just(0)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                Single.create<VersionsPayload> { emitter ->
                    try {
                        // Reads the asset at "whatsnew/versions.json" as one string; use closes
                        // the reader even when reading throws.
                        val json = TXApp.appContext.assets.open("$PATH$VERSIONS").bufferedReader().use { bufferReader ->
                            bufferReader.readText()
                        }
                        // A plain Gson is used here, not the snake_case one from NetworkModule, so
                        // JSON keys must match the field names exactly.
                        val versions = Gson().fromJson(json, VersionsPayload::class.java)
                        emitter.onSuccess(versions)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        emitter.onError(e)
                    }
                }
            }
    }

    fun shouldShowWhatsNewAsync(): Single<Boolean> {
        return getWhatsNewNotesAsync().map { versions ->
            if (versions.versions.isEmpty()) {
                false
            } else {
                // If versionNumber cannot be converted to a float, this throws and the returned
                // Single fails.
                val successfulFlag =  versions.versionNumber.toFloat()
                val cached: Float? = try {
                    // A missing, unreadable or non-numeric stored value counts as null, and null
                    // means the notes are shown.
                    Preferences().lastWhatsNewVersion?.toFloatOrNull()
                } catch (e: Exception) {
                    null
                }
                (cached == null || successfulFlag > (cached ?: 0f)).also { shouldShow ->
                    if (shouldShow)
                        // Example: stored "2.4" and payload 2.5 gives true and stores "2.5"; a
                        // later call with 2.5 gives false.
                        Preferences().lastWhatsNewVersion = successfulFlag.toString()
                }
            }

        }
    }
}
