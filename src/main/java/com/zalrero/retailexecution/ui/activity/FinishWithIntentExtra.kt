/*
 * Adds the given deep-link value to an intent as the visit-status string extra.
 */
package com.zalrero.retailexecution.ui.activity

import android.content.Intent

internal class FinishWithIntentExtra(private val deeplinkValue: String) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("visit-status", deeplinkValue)
    }
}
