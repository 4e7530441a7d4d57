package com.zalrero.retailexecution.ui.viewModel.taskList.base

/**
 * Class that holds the different task live states
 */
enum class TraxLiveState {
    /**
     * Constants are declared in order; reordering changes their ordinal values.
     */
    NEW,
    UPLOADING,
    ANALYZING,
    COMPLETED,
    NOT_LIVE
}
