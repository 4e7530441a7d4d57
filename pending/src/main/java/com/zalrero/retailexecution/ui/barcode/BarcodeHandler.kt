// The first commit's scan(), with the scanner library's IntentIntegrator internals inline over its R8 names; README, "What waits in pending/".
package com.zalrero.retailexecution.ui.barcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.journeyapps.barcodescanner.CaptureActivity
import d.i.h.v.a.a

object BarcodeHandler {
    /**
     * Builds the scan intent and starts it for a result: the target is `f`, or CaptureActivity
     * when `f` is null. Options placed in `d` become intent extras, and the intent is started
     * through `b` if it is non-null, else `c`, else `a`.
     */
    fun scan(activity: Activity) {
        val integrator = a(activity)
        integrator.e = a.g
        // The type-dispatch loop below copies these entries into the intent, so 0 and the Booleans
        // go in as typed extras and the empty prompt as a String.
        integrator.d["SCAN_CAMERA_ID"] = 0
        integrator.d["BEEP_ENABLED"] = false
        integrator.d["BARCODE_IMAGE_ENABLED"] = false
        integrator.d["SCAN_ORIENTATION_LOCKED"] = false
        integrator.d["PROMPT_MESSAGE"] = ""

        val scanActivity = integrator.a
        if (integrator.f == null) {
            integrator.f = CaptureActivity::class.java
        }
        val intent = Intent(scanActivity, integrator.f)
        intent.action = "com.google.zxing.client.android.SCAN"

        val formats = integrator.e
        // When `e` is null no SCAN_FORMATS extra is added at all.
        if (formats != null) {
            val builder = StringBuilder()
            for (format in formats) {
                // A comma goes only before the second and later entries, so ["UPC_A", "EAN_13"]
                // becomes "UPC_A,EAN_13" with no trailing comma.
                if (builder.length > 0) {
                    builder.append(',')
                }
                builder.append(format)
            }
            intent.putExtra("SCAN_FORMATS", builder.toString())
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(524288)

        // Copy the extra scan options into the intent by their value type
        for ((key, value) in integrator.d) {
            // Each value keeps its own extra type; any other type, a String included, is stored as
            // its toString().
            when (value) {
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                else -> intent.putExtra(key, value.toString())
            }
        }

        val fragment = integrator.b
        if (fragment != null) {
            // All three branches pass the same request code, so a result handler has to compare
            // against that one value.
            fragment.startActivityForResult(intent, 49374)
        } else {
            val supportFragment = integrator.c
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, 49374)
            } else {
                integrator.a.startActivityForResult(intent, 49374)
            }
        }
    }
}
