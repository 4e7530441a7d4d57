/*
 * Shows a full-screen version-expired message and turns the user's choice into an action. On
 * creation it logs a warning with the stored version data, if any, and subscribes to the view
 * model's action stream. EXECUTE opens the app's Play Store listing, and CANCEL closes the screen.
 * Both choices are recorded with Mixpanel under the VERSION_EXPIRED message type. Back only closes
 * the screen when the view model allows it, and the subscription made in onCreate is disposed in
 * onDestroy.
 */
package com.zalrero.retailexecution.ui.activity

import android.os.Bundle
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.databinding.FullScreenMessageBinding
import com.zalrero.retailexecution.logging.LogLevel
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.util.FullScreenMessagePayload
import com.zalrero.retailexecution.ui.viewModel.VersionExpiredFullScreenMessageViewModel
import com.zalrero.retailexecution.util.GeneralUtils
import com.zalrero.retailexecution.util.Preferences
import io.reactivex.disposables.Disposable

class VersionExpiredActivity: BaseActivity<VersionExpiredFullScreenMessageViewModel, FullScreenMessageBinding>(R.layout.layout_full_screen_message) {

    override val viewModel = VersionExpiredFullScreenMessageViewModel()

    private val upgradeMessageType: MixpanelConstants.UpgradeMessageType = MixpanelConstants.UpgradeMessageType.VERSION_EXPIRED

    /**
     * Set in onCreate and disposed in onDestroy, so onCreate must have reached the subscribe call
     * before the activity is destroyed.
     */
    private lateinit var disposable: Disposable

    override fun onBackPressed() {
        // When canClose returns false the back press is swallowed and the message stays on screen.
        if (viewModel.canClose()) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val versionData = Preferences().versionData
        // The warning is skipped entirely when no version data is stored.
        if (versionData != null) {
            LogsFunctionsK.logVersionMessageDisplayed(LogLevel.WARNING, versionData)
        }

        disposable = this.viewModel.actionInvoked
        .subscribe { event ->
            event?.let {
                when (it) {
                    FullScreenMessagePayload.EXECUTE -> {
                        MixpanelFunctions.trackUpgradeMessage(upgradeMessageType, MixpanelConstants.UpgradeAction.Upgrade)
                        // The screen stays open after the store is launched; only CANCEL finishes
                        // it.
                        performAction()
                    }
                    FullScreenMessagePayload.CANCEL -> {
                        MixpanelFunctions.trackUpgradeMessage(upgradeMessageType, MixpanelConstants.UpgradeAction.Cancel)
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops action events from reaching an activity that has been destroyed.
        disposable.dispose()
    }

    private fun performAction() {
        GeneralUtils.openTraxInPlayStore(this)
    }
}
