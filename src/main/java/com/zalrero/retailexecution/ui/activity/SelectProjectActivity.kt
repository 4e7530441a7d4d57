/*
 * Lets the user confirm a project and log in, on a screen with a close-style toolbar and a
 * projects spinner. On creation the spinner is enabled only when the view model says a project can
 * be selected. Otherwise an info dialog is shown, and its OK button calls the view model's login
 * directly. The View-taking login method logs in, reports RESULT_OK to the launching activity and
 * closes the screen.
 */
package com.zalrero.retailexecution.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.SelectProjectBinding
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.dialog.DialogHelper
import com.zalrero.retailexecution.ui.dialog.OnOkDialogClickListener
import com.zalrero.retailexecution.ui.viewModel.SelectProjectViewModel
import com.zalrero.retailexecution.util.extension.localize

class SelectProjectActivity : BaseActivity<SelectProjectViewModel, SelectProjectBinding>(R.layout.activity_select_project)
{
    /**
     * Built directly, not through ViewModelProvider, so each new instance of this activity gets a
     * fresh view model that is not kept across configuration changes.
     */
    override val viewModel: SelectProjectViewModel
            = SelectProjectViewModel()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_close)
        }

        val projectsSpinner = findViewById<Spinner>(R.id.s_projects)
        // The enabled state is read back on the next line, so the dialog appears exactly when
        // canSelectProject() returns false.
        projectsSpinner.isEnabled = viewModel.canSelectProject()
        if (! projectsSpinner.isEnabled)
        {
            val dialogHelper = DialogHelper.getInstance()
            dialogHelper.showInfoDialog(this,
                    this.localize(R.string.select_project_alert_title),
                    this.localize(R.string.select_project_alert_body),
                    object : OnOkDialogClickListener
                    {
                        override fun onOkClick()
                        {
                            // This path only logs in: unlike login(v), it sets no result and does
                            // not finish the activity.
                            viewModel.login()
                        }
                    })
        }
    }

    fun login(v: View)
    {
        viewModel.login()
        // RESULT_OK must be set before finish() so the caller receives it.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
