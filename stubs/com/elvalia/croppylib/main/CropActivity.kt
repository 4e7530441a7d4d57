// Stand-in for the Croppy image-cropping library (com.elvalia.croppylib), vendored by the app but
// present only as 4 model files; no registry serves it. Only the members the app calls.
package com.elvalia.croppylib.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** The crop screen without a screen: returns the result Croppy.start prepared to its caller and closes. */
class CropActivity : Activity() {
    companion object {
        const val RESULT_CODE_KEY = "croppy_result_code"
        const val RESULT_KEY = "croppy_result"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val resultCode = intent.getIntExtra(RESULT_CODE_KEY, RESULT_CANCELED)
        if (resultCode == RESULT_OK) setResult(resultCode, intent.getParcelableExtra<Intent>(RESULT_KEY)) else setResult(resultCode)
        finish()
    }
}
