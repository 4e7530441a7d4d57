/*
 * Full-screen message for an expired app version. attachView fills the title, message, upgrade
 * button text and a shown comment from localized strings after base setup. The action emits an
 * execute payload on actionInvoked, and canClose always answers false.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.content.Intent
import android.os.Bundle

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.ui.util.FullScreenMessagePayload
import com.zalrero.retailexecution.util.extension.localize

class VersionExpiredFullScreenMessageViewModel : FullScreenMessageViewModelBase() {

    override val imageResId: Int
        get() = R.drawable.version_expired_upgrade_icon

    override fun attachView(state: Bundle?, data: Intent?) {
        super.attachView(state, data)

        title.set(localize(R.string.app_blocked_title))
        message.set(localize(R.string.app_blocked_message))
        actionText.set(localize(R.string.upgrade))
        comment.set(localize(R.string.cannot_upgrade_in_store_message))
        showComment.set(true)
    }

    override fun onAction() {
        actionInvoked.onNext(FullScreenMessagePayload.EXECUTE)
    }

    override fun canClose(): Boolean {
        return false
    }
}
