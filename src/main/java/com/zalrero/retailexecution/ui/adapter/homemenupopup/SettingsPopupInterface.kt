/*
 * Callback that receives the clicked view from a settings popup row.
 */
package com.zalrero.retailexecution.ui.adapter.homemenupopup

import android.view.View

interface SettingsPopupInterface {

    fun onPopupSettingsButtonClicked(view: View)

}
