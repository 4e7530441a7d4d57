/*
 * Builds AlertDialog builders in the app's dialog style that the user cannot cancel by pressing
 * back.
 */
package com.zalrero.retailexecution.util.extension

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zalrero.retailexecution.R

object DialogFactory {
    @JvmStatic
    fun getBuilder(context: Context) = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        .setCancelable(false)
}
