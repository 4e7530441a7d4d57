package com.zalrero.retailexecution.ui.viewModel

import android.content.Intent
import android.os.Bundle

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.ui.util.FullScreenMessagePayload
import com.zalrero.retailexecution.util.extension.localize

/**
 * A full-screen block that offers an upgrade and cannot be dismissed.
 */
class VersionExpiredFullScreenMessageViewModel : FullScreenMessageViewModelBase() {

    override val imageResId: Int
        get() = R.drawable.version_expired_upgrade_icon

    override fun attachView(state: Bundle?, data: Intent?) {
        super.attachView(state, data)

        // Strings are localized from resources each time the view attaches.
        title.a(R.string.app_blocked_title.localize())
        message.a(R.string.app_blocked_message.localize())
        actionText.a(R.string.upgrade.localize())
        comment.a(R.string.cannot_upgrade_in_store_message.localize())
        showComment.a(true)
    }

    override fun onAction() {
        actionInvoked.a(FullScreenMessagePayload.EXECUTE)
    }

    override fun canClose(): Boolean {
        // Closing is always refused, so only the action leaves this screen.
        return false
    }
}
