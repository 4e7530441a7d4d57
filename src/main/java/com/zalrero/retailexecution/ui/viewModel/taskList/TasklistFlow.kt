package com.zalrero.retailexecution.ui.viewModel.taskList

enum class TasklistFlow {
    EXISTING_VISIT,
    EXPIRED_VISIT,
    RESTORE_TASK_EXPIRED_VISIT,
    RESTORE_TASK,
    REJECT_DEEPLINK_AND_OPEN_ACTIVE_TASK,
    TRIGGER_NEW_ACTIVE_TASK,
    USER_FLOW;

    companion object {

        /**
         * An empty deeplink number is treated the same as none.
         */
        fun from(
            displayExistingVisitDialog: Boolean,
            isLastVisitStartedToday: Boolean,
            isActiveTask: Boolean,
            deeplinkTaskNumber: String?
        ): TasklistFlow {
            // The order of these branches decides the flow. A deeplink with an active task wins
            // over the existing-visit dialog; a deeplink without one only triggers a task when the
            // dialog is not shown.
            return when {
                ((deeplinkTaskNumber != null) && (deeplinkTaskNumber.isNotEmpty()) && isActiveTask) -> {
                    // A task deeplink while a task is active: reject the deeplink and open the active task
                    REJECT_DEEPLINK_AND_OPEN_ACTIVE_TASK
                }
                ((deeplinkTaskNumber != null) && (deeplinkTaskNumber.isNotEmpty()) && !displayExistingVisitDialog) -> {
                    // A task deeplink exists: trigger the task
                    TRIGGER_NEW_ACTIVE_TASK
                }
                // Reached with a deeplink only when no task is active.
                displayExistingVisitDialog -> {
                    // Show the existing visit dialog
                    EXISTING_VISIT
                }
                // Visit date is checked only after deeplink and dialog cases are ruled out.
                !isLastVisitStartedToday -> {
                    // User has not started any visit today
                    if (isActiveTask) {
                        // Restore current task
                        RESTORE_TASK_EXPIRED_VISIT
                    } else {
                        // Expired visit
                        EXPIRED_VISIT
                    }
                }
                isActiveTask -> {
                    // Visit is today and have active task → restore task
                    RESTORE_TASK
                }
                else -> {
                    // Visit is today but no active task → proceed with the flow
                    USER_FLOW
                }
            }
        }
    }
}
