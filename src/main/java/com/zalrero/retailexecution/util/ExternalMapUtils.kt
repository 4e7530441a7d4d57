package com.zalrero.retailexecution.util

import android.content.Context
import android.content.Intent

object ExternalMapUtils {
    /**
     * Opens the location the map result carries in an external map app.
     */
    @JvmStatic
    fun launch(context: Context, data: Intent) {
        val uri = data.data ?: return
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent)
        }
    }
}
