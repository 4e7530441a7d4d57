package app.di.component

import android.content.Context
import app.log.config.LogFileManager
import com.google.gson.Gson

/**
 * The event-service component as the kits and workers see it.
 */
interface Injectable {
    fun context(): Context
    fun gson(): Gson
    fun createSettings(): LogFileManager
}
