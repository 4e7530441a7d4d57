/*
 * Full-screen prompt telling the user that a new app version is available. On creation it logs the
 * stored VersionData when there is one. It then subscribes to the view model's actionInvoked
 * stream. EXECUTE records an upgrade choice in analytics, opens the app's store page and closes
 * the screen. CANCEL records a cancel choice and closes it, and any other payload is ignored. The
 * subscription is kept in disposable and released in onDestroy, which relies on onCreate having
 * set that lateinit field.
 */
package com.zalrero.retailexecution.ui.activity

import android.os.Bundle
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.databinding.FullScreenMessageBinding
import com.zalrero.retailexecution.logging.LogLevel
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.version.VersionData
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.util.FullScreenMessagePayload
import com.zalrero.retailexecution.ui.viewModel.NewVersionFullScreenMessageViewModel
import com.zalrero.retailexecution.util.GeneralUtils
import com.zalrero.retailexecution.util.Preferences
import io.reactivex.disposables.Disposable

class NewVersionActivity : BaseActivity<NewVersionFullScreenMessageViewModel, FullScreenMessageBinding>(R.layout.layout_full_screen_message) {

    override val viewModel: NewVersionFullScreenMessageViewModel = NewVersionFullScreenMessageViewModel()
    private lateinit var disposable: Disposable

    /**
     * The same message type is sent with both the upgrade event and the cancel event.
     */
    private val upgradeMessageType = MixpanelConstants.UpgradeMessageType.NEW_VERSION_AVAILABLE

    /**
     * Finishing right after opening the store removes this prompt from the back stack, so
     * returning from the store does not land on it again.
     */
    private fun performAction() {
        GeneralUtils.openTraxInPlayStore(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val versionData: VersionData? = Preferences().versionData
        versionData?.let {
            LogsFunctionsK.logVersionMessageDisplayed(LogLevel.DEBUG, versionData)
        }

        disposable = viewModel.actionInvoked.subscribe {
            it?.let {
                when (it) {
                    FullScreenMessagePayload.EXECUTE -> {
                        MixpanelFunctions.trackUpgradeMessage(upgradeMessageType, MixpanelConstants.UpgradeAction.Upgrade)
                        performAction()
                    }
                    FullScreenMessagePayload.CANCEL -> {
                        MixpanelFunctions.trackUpgradeMessage(upgradeMessageType, MixpanelConstants.UpgradeAction.Cancel)
                        finish()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

}
