package com.zalrero.retailexecution.ui.viewModel

import j.k_2

private class TasklistViewModelDragAndDropComparator<T : k_2<*, *>> : Comparator<T> {
    /**
     * A null value sorts before any number, and a value that is not an Int throws
     * ClassCastException at the cast.
     */
    override fun compare(o1: T, o2: T) = compareValues(o1.g as Int?, o2.g as Int?)
}
