/*
 * Shows a full-screen prompt asking the user to turn on GPS. attachView fills the title, message
 * and button text with localized strings, and pressing the button only emits EXECUTE on
 * actionInvoked, leaving the actual handling to whoever observes it.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.content.Intent
import android.os.Bundle
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.ui.util.FullScreenMessagePayload
import com.zalrero.retailexecution.util.extension.localize

class EnableGPSProviderViewModel : FullScreenMessageViewModelBase() {
    override val imageResId: Int = R.drawable.no_gps_icon

    override fun attachView(savedInstanceState: Bundle?, intent: Intent?) {
        super.attachView(savedInstanceState, intent)
        title.set(localize(R.string.enable_gps_popup_title))
        message.set(localize(R.string.enable_gps_popup_text))
        actionText.set(localize(R.string.enable_gps_popup_button_enable))
    }

    override fun onAction() {
        actionInvoked.onNext(FullScreenMessagePayload.EXECUTE)
    }
}
