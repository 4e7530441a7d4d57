/*
 * Starts a ZXing barcode scan from an activity and turns the returned IntentResult into a list of
 * candidate codes. The candidates are the raw contents plus, for UPC_A or EAN_13, the same code
 * with a leading zero added or removed. searchProductByItemCode matches all candidates against the
 * item code or EAN field of MetaProduct in the given Realm.
 */
package com.zalrero.retailexecution.ui.barcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.journeyapps.barcodescanner.CaptureActivity
import com.zalrero.retailexecution.model.manualCollection.MetaProduct
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import io.realm.Realm
import io.realm.RealmResults

object BarcodeHandler {

    const val EAN_13 = "EAN_13"
    const val UPC_A = "UPC_A"

    /**
     * Returns an empty list for a null result or null contents, and only the raw contents when the
     * format name is null; the raw code always comes first.
     */
    private fun getScannedItemCodes(scanResult: IntentResult?): List<String> = with(scanResult) {

        val codes = mutableListOf<String>()

        if (this == null) {
            return codes
        }

        val scanContent = this.contents ?: return codes

        codes.add(scanContent)

        val codeType = this.formatName ?: return codes

        // Also look the code up in its other common form
        when (codeType) {
            // A UPC_A "123456789012" also yields "0123456789012". For EAN_13, "0123456789012"
            // yields "123456789012", while a code with no leading zero yields an identical second
            // entry.
            UPC_A -> codes.add("0$scanContent")
            EAN_13 -> codes.add(scanContent.removePrefix("0"))
        }

        return codes
    }

    fun getScannedItemCode(activityResult: IntentResult?): String? =
            getScannedItemCodes(activityResult).firstOrNull()

    /**
     * The options go into the scan intent as extras: camera 0, no beep, no barcode image,
     * orientation unlocked, empty prompt.
     */
    fun scan(activity: Activity) {
        val integrator = IntentIntegrator(activity)
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
        integrator.addExtra("SCAN_CAMERA_ID", 0)
        integrator.addExtra("BEEP_ENABLED", false)
        integrator.addExtra("BARCODE_IMAGE_ENABLED", false)
        integrator.addExtra("SCAN_ORIENTATION_LOCKED", false)
        integrator.addExtra("PROMPT_MESSAGE", "")

        // The result arrives later in the activity's onActivityResult, not as a return value of
        // this call.
        integrator.initiateScan()
    }

    fun searchProductByItemCode(scanResult: IntentResult?, metadataRealm: Realm): RealmResults<MetaProduct> {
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
