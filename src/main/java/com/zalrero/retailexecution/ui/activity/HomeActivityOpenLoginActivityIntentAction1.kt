/*
 * Prepares the login intent so it starts in a new task with the existing task cleared, leaving the
 * login screen alone on the back stack.
 */
package com.zalrero.retailexecution.ui.activity

import android.content.Intent

object HomeActivityOpenLoginActivityIntentAction1 : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
    }
}
