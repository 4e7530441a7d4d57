/*
 * Configures the shared full-screen message for a new app version: a fixed image, localized texts
 * and a visible comment, with the action button emitting an EXECUTE payload.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.content.Intent
import android.os.Bundle
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.ui.util.FullScreenMessagePayload
import com.zalrero.retailexecution.util.extension.localize

class NewVersionFullScreenMessageViewModel : FullScreenMessageViewModelBase() {
    override val imageResId = R.drawable.new_version_image

    override fun attachView(savedInstanceState: Bundle?, intent: Intent?) {
        // The base attach runs first, so the cancel-button flag is set before the texts are
        // filled.
        super.attachView(savedInstanceState, intent)
        title.set(localize(R.string.new_version_available_title))
        message.set(localize(R.string.new_version_available_message))
        actionText.set(localize(R.string.upgrade))
        comment.set(localize(R.string.cannot_upgrade_in_store_message))
        showComment.set(true)
    }

    override fun onAction() {
        actionInvoked.onNext(FullScreenMessagePayload.EXECUTE)
    }
}
