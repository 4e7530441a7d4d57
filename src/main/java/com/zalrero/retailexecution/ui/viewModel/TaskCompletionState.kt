/*
 * States a task's completion can take, from untouched to fully done.
 */
package com.zalrero.retailexecution.ui.viewModel

enum class TaskCompletionState(){
  NEW,
  MISSING_MANDATORY,
  PARTIAL,
  DONE;
}
