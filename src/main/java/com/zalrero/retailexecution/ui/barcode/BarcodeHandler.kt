package com.zalrero.retailexecution.ui.barcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.journeyapps.barcodescanner.CaptureActivity
import com.zalrero.retailexecution.model.manualCollection.MetaProduct
import d.i.h.v.a.a
import d.i.h.v.a.b_2
import io.realm.Realm
import io.realm.RealmResults
import j.g0.l_2
import j.v.i_2

object BarcodeHandler {

    const val EAN_13 = "EAN_13"
    const val UPC_A = "UPC_A"

    /**
     * The raw content always comes first. At most one alternate form follows, chosen by code type.
     * A null result or content gives an empty list, and a null type gives only the raw code.
     */
    private fun getScannedItemCodes(scanResult: b_2?): List<String> = with(scanResult) {

        val codes = mutableListOf<String>()

        if (this == null) {
            return codes
        }

        val scanContent = this.a_4 ?: return codes

        codes.add(scanContent)

        val codeType = this.b ?: return codes

        // Also look the code up in its other common form
        when (codeType) {
            // For example, "012345678905" is also searched as "0012345678905".
            UPC_A -> codes.add("0$scanContent")
            EAN_13 -> codes.add(l_2.a(scanContent, "0"))
        }

        return codes
    }

    fun getScannedItemCode(activityResult: b_2?): String? =
            i_2.b(getScannedItemCodes(activityResult))

    /**
     * The options in d are copied into the intent below by their value type: camera 0, no beep, no
     * barcode image, orientation unlocked, empty prompt.
     */
    fun scan(activity: Activity) {
        val integrator = a(activity)
        integrator.e = a.g
        integrator.d["SCAN_CAMERA_ID"] = 0
        integrator.d["BEEP_ENABLED"] = false
        integrator.d["BARCODE_IMAGE_ENABLED"] = false
        integrator.d["SCAN_ORIENTATION_LOCKED"] = false
        integrator.d["PROMPT_MESSAGE"] = ""

        val scanActivity = integrator.a
        // Falls back to CaptureActivity only when no target activity is set.
        if (integrator.f == null) {
            integrator.f = CaptureActivity::class.java
        }
        val intent = Intent(scanActivity, integrator.f)
        intent.action = "com.google.zxing.client.android.SCAN"

        // The values are joined with commas, for example two entries give "X,Y". The extra is
        // omitted when e is null.
        val formats = integrator.e
        if (formats != null) {
            val builder = StringBuilder()
            for (format in formats) {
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
            // The type checks pick the matching typed putExtra overload. Any other value is sent
            // as its string.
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

        // The first host that is set starts the scan: b, then c, then a. All three paths use one
        // request code, so the result can be matched by it.
        val fragment = integrator.b
        if (fragment != null) {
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

    /**
     * A product matches when its itemCode or its eanCode equals any candidate form of the scanned
     * code.
     */
    fun searchProductByItemCode(scanResult: b_2?, metadataRealm: Realm): RealmResults<MetaProduct> {
        return getScannedItemCodes(scanResult)
                .toTypedArray()
                .let { scannedCodes ->

                    metadataRealm
                            .where(MetaProduct::class.java)
                            .`in`("info.itemCode", scannedCodes)
                            .or()
                            .`in`("info.eanCode", scannedCodes)
                            .findAll()
                }
    }
}
