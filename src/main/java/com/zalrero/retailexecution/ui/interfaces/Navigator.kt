package com.zalrero.retailexecution.ui.interfaces

import android.content.Intent

/**
 * Declares the operations needed for navigating between activities.
 */
interface Navigator {

    fun startActivity(intent: Intent)

    fun finish()

    /**
     * requestCode is handed back with the result to tell requests apart.
     */
    fun startActivityForResult(intent: Intent, requestCode: Int)

    fun setResult(resultCode: Int)

    fun setResult(resultCode: Int, intent: Intent)
}
