/*
 * Callback that reports a terms-and-conditions event tagged as logout to Mixpanel each time it is
 * invoked.
 */
package com.zalrero.retailexecution.ui.activity

import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions

object HomeActivityLogoutTermsAndConditions1 : () -> Unit {
    override fun invoke() {
        MixpanelFunctions.trackTermsAndConditions(MixpanelConstants.TermsAndConditions.LOGOUT)
    }
}
