/*
 * Lets the user pick a project from those stored in preferences, shown sorted by display name.
 * attachView fills displayedProjects with those names and points selectedProjectPosition at the
 * saved project, and login writes the project at that position back to preferences.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt

import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.old_data.api.upload.queue.refactor.UIJobsUpdater

class SelectProjectViewModel : BaseViewModel() {

    // region Private fields
    private val projects = preferences.projects.sortedBy { it.displayName }
    // endregion

    // region Observables
    val displayedProjects = ObservableArrayList<String>()
    val selectedProjectPosition = ObservableInt()
    // endregion

    // region Life cycle
    override fun attachView(savedInstanceState: Bundle?, intent: Intent?) {
        super.attachView(savedInstanceState, intent)

        displayedProjects.addAll(projects.map { it.displayName })

        initSelectedProject()
    }
    // endregion

    // region Public methods
    fun login() {
        // The position is an index into the sorted list, so it must lie within 0 until its size.
        val selectedProjectName = projects[selectedProjectPosition.get()]!!.name
        MixpanelFunctions.trackSwitchProject(
            selectedProjectName, MixpanelConstants.SwitchProjectTrigger.LOGIN)
        preferences.projectName = selectedProjectName
    }

    /**
     * Switching is allowed only while UIJobsUpdater reports an empty queue.
     */
    fun canSelectProject() = UIJobsUpdater.isQueueEmpty()
    // endregion

    // region Private methods
    private fun initSelectedProject() {
        val selectedProjectName = preferences.projectName
        if (!TextUtils.isEmpty(selectedProjectName)) {
            val selectedProject = projects.firstOrNull { it.name == selectedProjectName }
            if (selectedProject != null) {
                // The index is found by display name, so if two projects share a display name, the
                // first of them is selected.
                selectedProjectPosition.set(displayedProjects.indexOf(selectedProject.displayName))
            } else {
                // A saved name that matches no project falls back to the first entry, just like an
                // empty saved name does.
                selectedProjectPosition.set(0)
            }
        } else {
            selectedProjectPosition.set(0)
        }
    }
    // endregion


}
