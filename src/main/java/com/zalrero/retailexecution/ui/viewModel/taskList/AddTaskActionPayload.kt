/*
 * Singleton action payload for adding a task; it carries no data.
 */
package com.zalrero.retailexecution.ui.viewModel.taskList

object AddTaskActionPayload : ActionPayload()
