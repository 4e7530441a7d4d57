/*
 * Click listener that dismisses the snackbar passed in at construction, whichever view was
 * clicked.
 */
package com.zalrero.retailexecution.ui.activity

import android.view.View
import com.google.android.material.snackbar.Snackbar

internal class SnackbarDismissListener(private val snackBar: Snackbar) : View.OnClickListener {
    override fun onClick(p0: View?) {
        snackBar.dismiss()
    }
}
