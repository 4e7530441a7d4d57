/*
 * Orders pairs ascending by their second element, which must be an Int or null; nulls sort first.
 */
package com.zalrero.retailexecution.ui.viewModel


private class TasklistViewModelDragAndDropComparator<T : Pair<*, *>> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues(o1.second as Int?, o2.second as Int?)
}
