/*
 * Sealed root of the task-list action payloads, so a when over them can be exhaustive.
 */
package com.zalrero.retailexecution.ui.viewModel.taskList

sealed class ActionPayload
