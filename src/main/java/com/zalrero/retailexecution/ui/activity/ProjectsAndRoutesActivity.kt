/*
 * Shows the current project and route and lets the user switch either one through single-choice
 * dialogs opened by chooseProject and chooseRoute. A pick that differs from the current one is
 * logged to Mixpanel and then passed to the view model's changeProject or changeRoute stream. That
 * stream is observed on the main thread, so the dialog, toast or logout that follows can touch the
 * UI. A NO_MATCHING_PROJECT failure closes the screen through logout, and both the toolbar's up
 * arrow and back also close it.
 */
package com.zalrero.retailexecution.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.databinding.ProjectsAndRoutesBinding
import com.zalrero.retailexecution.remote.request.MetadataFailedException
import com.zalrero.retailexecution.remote.request.MetadataFailureCause
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.viewModel.ProjectsAndRoutesViewModel
import com.zalrero.retailexecution.util.NetworkUtil
import com.zalrero.retailexecution.util.extension.DialogFactory
import com.zalrero.retailexecution.util.extension.localize
import com.zalrero.retailexecution.util.extension.setLocalizedNegative
import com.zalrero.retailexecution.util.extension.setLocalizedTitle
import com.zalrero.retailexecution.util.extension.showDialog
import io.reactivex.android.schedulers.AndroidSchedulers

class ProjectsAndRoutesActivity :
        BaseActivity<ProjectsAndRoutesViewModel, ProjectsAndRoutesBinding>(R.layout.activity_projects_and_routes) {

    override val viewModel: ProjectsAndRoutesViewModel = ProjectsAndRoutesViewModel(lifecycle)

    /**
     * Finishes with result code 0 (RESULT_CANCELED) and a boolean "logout" extra set to true, so
     * the activity that started this one can act on the flag.
     */
    fun logout() {
        val result = Intent().putExtra("logout", true)
        setResult(0, result)
        finish()
    }

    fun chooseProject(v: View) {
        // Projects are matched by name; if none matches the current project, indexOfFirst gives -1
        // and the dialog opens with no item checked.
        val checkedItem = viewModel.projects.indexOfFirst {
            it.name == viewModel.currentProject.get()?.name
        }

        val builder = AlertDialog.Builder(this, com.zalrero.retailexecution.R.style.AppCompatAlertSelectionDialogStyle)
        builder.setTitle(localize(R.string.select_project))
        builder.setSingleChoiceItems(viewModel.projects.map { it.displayName }.toTypedArray(), checkedItem)
        { dialog, which ->
            if (viewModel.projects[which].name != viewModel.currentProject.get()?.name) {
                val projectName = viewModel.projects[which].name
                MixpanelFunctions.trackSwitchProject(
                        projectName,
                        MixpanelConstants.SwitchProjectTrigger.PROJECTS_AND_ROUTES
                )
                viewModel.changeProject(projectName)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    // The change can complete without switching: if the current
                                    // project's name still differs from the requested one, the
                                    // user is told the project does not exist. The !! assumes
                                    // currentProject is set by then, and isFinishing keeps a
                                    // dialog off a closing activity.
                                    if (viewModel.currentProject.get()!!.name != projectName && !isFinishing) {
                                        DialogFactory.getBuilder(this)
                                                .setLocalizedTitle(R.string.project_selected_doesnt_exist_message)
                                                .setLocalizedNegative {}
                                                .showDialog()
                                    }
                                },

                                {
                                    it.printStackTrace()
                                    // Only a MetadataFailedException carries a cause;
                                    // NO_MATCHING_PROJECT logs out, NO_NETWORK shows a toast, and
                                    // any other error, including a null cause, is only printed.
                                    when ((it as? MetadataFailedException)?.failureCause) {
                                        MetadataFailureCause.NO_MATCHING_PROJECT -> logout()
                                        MetadataFailureCause.NO_NETWORK -> Toast.makeText(this, localize(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
                                        else -> Unit
                                    }
                                })
            }
            // The dialog closes right away, before changeProject finishes, so any feedback arrives
            // later through the subscription.
            dialog.dismiss()
        }
        builder.showDialog()
    }

    fun chooseRoute(v: View) {

        val builder = AlertDialog.Builder(this, com.zalrero.retailexecution.R.style.AppCompatAlertSelectionDialogStyle)
        builder.setTitle(localize(R.string.select_route))

        // Routes are compared by equality, so a current route missing from the list gives index -1
        // and no preselected item.
        builder.setSingleChoiceItems(viewModel.routes.toTypedArray(), viewModel.routes.indexOf(viewModel.currentRoute.get()))
        { dialog, which ->
            if (viewModel.routes[which] != viewModel.currentRoute.get()) {
                // Unlike project switching, the network is checked before the change starts, so
                // when offline no request is made and only the toast appears.
                if (NetworkUtil.isOnline()) {
                    val selectedRoute = viewModel.routes[which]
                    MixpanelFunctions.trackSwitchRoute(
                            selectedRoute,
                            MixpanelConstants.SwitchRouteTrigger.PROJECTS_AND_ROUTES
                    )
                    viewModel.changeRoute(selectedRoute)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {},
                                    {
                                        it.printStackTrace()
                                        // Other failures are printed and otherwise ignored.
                                        if ((it as? MetadataFailedException)?.failureCause == MetadataFailureCause.NO_MATCHING_PROJECT) {
                                            logout()
                                        }
                                    })
                } else {
                    Toast.makeText(this, localize(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
                }
            }
            dialog.dismiss()
        }

        builder.showDialog()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_actionbar)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = localize(R.string.projects_and_routes)
        }

        registerObservableToDialog(viewModel.isLoading, R.string.please_wait)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow, enabled in onCreate, behaves like back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The View argument is unused; the method keeps the single-View signature that an
     * android:onClick handler needs.
     */
    fun startMap(@Suppress("UNUSED_PARAMETER") v: View) {
        MixpanelFunctions.trackOpenMap(MixpanelConstants.MapScreen.NavigationDrawer)
        startActivity(Intent(this, RoutesMapActivity::class.java).apply {
            putExtra("ENABLE_ROUTE_SWITCHING", true)
        })
    }
}
